/*
 * A Dagger Factory<Boolean> for the Leave ViewModel's key-set entry; get() boxes the result of
 * KeyModule.provide(), which is always true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalLeaveSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalLeaveSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalLeaveSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single stateless instance is built on the first call to create() and reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalLeaveSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalLeaveSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
