/*
 * Dagger Factory for the Shortcut ViewModel's key-set value; get() boxes KeyModule.provide(), so
 * it always returns true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalShortcutSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalShortcutSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalShortcutSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Stateless, so one lazily built instance is shared; the JVM creates it once, when create()
   * first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalShortcutSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalShortcutSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
