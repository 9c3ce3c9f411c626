/*
 * Gives Dagger a Factory<Boolean> over KeyModule.provide(), with get() boxing the constant the
 * module returns.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalCourseTypeSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalCourseTypeSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalCourseTypeSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the single stateless factory until create() is first called; class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalCourseTypeSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalCourseTypeSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
