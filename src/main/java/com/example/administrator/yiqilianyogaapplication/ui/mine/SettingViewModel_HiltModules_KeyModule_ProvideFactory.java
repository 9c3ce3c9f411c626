/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean for SettingViewModel's key-set entry.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import dagger.internal.Factory;

public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, as the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder loads on the first create(), so the instance is made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
