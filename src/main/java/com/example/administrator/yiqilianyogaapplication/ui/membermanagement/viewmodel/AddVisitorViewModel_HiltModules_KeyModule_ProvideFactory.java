/*
 * Hands out one shared Factory of Boolean whose get returns KeyModule's constant marker.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true returned by provide.
    return provide();
  }

  public static AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddVisitorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when create first touches the holder class.
     */
    private static final AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
