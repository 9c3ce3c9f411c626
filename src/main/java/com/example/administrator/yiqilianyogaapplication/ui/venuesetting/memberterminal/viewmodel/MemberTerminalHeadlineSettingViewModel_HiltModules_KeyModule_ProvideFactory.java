/*
 * A Dagger Factory for the key-set entry of MemberTerminalHeadlineSettingViewModel; get() forwards
 * to KeyModule.provide(), so it always yields true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalHeadlineSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalHeadlineSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalHeadlineSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, which is possible because the factory keeps no state; the JVM
   * builds it once, the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalHeadlineSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalHeadlineSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
