/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, with get() delegating to it each time. create()
 * returns one shared instance held in a nested holder class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder;

import dagger.internal.Factory;

public final class SpecialColumnOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpecialColumnOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpecialColumnOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first reads INSTANCE, and class
     * initialization yields exactly one instance even under concurrent first calls.
     */
    private static final SpecialColumnOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialColumnOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
