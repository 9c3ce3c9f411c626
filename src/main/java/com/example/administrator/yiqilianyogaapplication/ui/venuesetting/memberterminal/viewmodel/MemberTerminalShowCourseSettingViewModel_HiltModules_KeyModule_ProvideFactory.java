/*
 * Dagger Factory<Boolean> for the ShowCourse ViewModel's key-set entry; get() and provide() both
 * lead to KeyModule.provide(), which returns true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalShowCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalShowCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalShowCourseSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder for the single shared instance; the factory has no fields, so sharing it is
   * harmless, and the JVM builds it only once.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalShowCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalShowCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
