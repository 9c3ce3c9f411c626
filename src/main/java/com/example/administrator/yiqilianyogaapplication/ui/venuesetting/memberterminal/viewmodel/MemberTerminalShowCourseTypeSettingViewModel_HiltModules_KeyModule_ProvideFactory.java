/*
 * A Dagger Factory that supplies the ShowCourseType ViewModel's key-set value; get() boxes
 * KeyModule.provide(), so the value is always true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalShowCourseTypeSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalShowCourseTypeSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalShowCourseTypeSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One stateless instance is shared by every create() call; the JVM builds it the first time this
   * holder class is used.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalShowCourseTypeSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalShowCourseTypeSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
