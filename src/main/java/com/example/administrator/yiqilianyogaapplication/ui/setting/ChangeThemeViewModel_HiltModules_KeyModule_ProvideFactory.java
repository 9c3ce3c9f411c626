/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() returns one shared instance and
 * get() boxes the fixed result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting;

import dagger.internal.Factory;

public final class ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeThemeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
