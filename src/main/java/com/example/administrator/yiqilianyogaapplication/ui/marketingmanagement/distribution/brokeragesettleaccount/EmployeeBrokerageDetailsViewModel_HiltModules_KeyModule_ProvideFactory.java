/*
 * Provides KeyModule's constant true through a Dagger Factory, and every create() call returns the
 * same stateless instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount;

import dagger.internal.Factory;

public final class EmployeeBrokerageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeBrokerageDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeBrokerageDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is built when create() first loads this class, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final EmployeeBrokerageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeBrokerageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
