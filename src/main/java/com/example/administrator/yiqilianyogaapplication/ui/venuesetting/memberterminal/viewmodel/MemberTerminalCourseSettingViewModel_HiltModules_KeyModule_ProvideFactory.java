/*
 * Adapts KeyModule.provide() to Dagger's Factory<Boolean> interface, returning the module's
 * constant boxed on every get().
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalCourseSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder makes the single stateless instance on first use of create(), once, through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
