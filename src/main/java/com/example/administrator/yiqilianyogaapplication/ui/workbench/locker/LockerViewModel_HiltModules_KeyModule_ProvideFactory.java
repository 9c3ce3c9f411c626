/*
 * Adapts KeyModule.provide() to a Dagger Factory<Boolean>; every get() forwards to it and returns
 * true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker;

import dagger.internal.Factory;

public final class LockerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LockerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LockerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single stateless instance is created lazily, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final LockerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
