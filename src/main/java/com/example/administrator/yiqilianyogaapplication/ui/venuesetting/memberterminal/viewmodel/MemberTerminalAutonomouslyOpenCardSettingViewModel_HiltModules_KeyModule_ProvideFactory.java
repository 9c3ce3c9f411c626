/*
 * Wraps KeyModule.provide() in a Factory<Boolean> so Dagger can request the key-set marker; get()
 * simply returns the boxed constant.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalAutonomouslyOpenCardSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalAutonomouslyOpenCardSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalAutonomouslyOpenCardSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily creates the one stateless factory that create() hands out, relying on class
   * initialization to run exactly once.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalAutonomouslyOpenCardSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalAutonomouslyOpenCardSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
