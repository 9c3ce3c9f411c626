/*
 * Exposes KeyModule.provide through a Factory of Boolean, so get always answers true. Every caller
 * of create shares one instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

import dagger.internal.Factory;

public final class EmployeePromoteDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeePromoteDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeePromoteDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, the first time create touches this class.
   */
  private static final class InstanceHolder {
    private static final EmployeePromoteDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeePromoteDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
