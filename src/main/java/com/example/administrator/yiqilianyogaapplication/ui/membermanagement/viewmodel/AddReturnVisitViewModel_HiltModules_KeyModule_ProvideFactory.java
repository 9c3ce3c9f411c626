/*
 * Returns the KeyModule's constant marker through a Factory of Boolean, and create always hands
 * back the same instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class AddReturnVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddReturnVisitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddReturnVisitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder's class initialization builds this object once, on the first use of create.
     */
    private static final AddReturnVisitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddReturnVisitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
