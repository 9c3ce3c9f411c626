/*
 * Offers KeyModule's boolean to Dagger as a Factory. get() and the static provide() both delegate
 * to KeyModule.provide(), while create() returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata;

import dagger.internal.Factory;

public final class AddBodyDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBodyDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so the same instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBodyDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the instance on first use by create(), and class initialization runs only
   * once.
   */
  private static final class InstanceHolder {
    private static final AddBodyDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBodyDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
