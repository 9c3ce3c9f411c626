/*
 * Dagger Factory for the Theme ViewModel's key-set value; get() boxes the result of
 * KeyModule.provide(), which is always true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalThemeSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalThemeSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalThemeSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single stateless instance; the JVM builds it once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalThemeSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalThemeSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
