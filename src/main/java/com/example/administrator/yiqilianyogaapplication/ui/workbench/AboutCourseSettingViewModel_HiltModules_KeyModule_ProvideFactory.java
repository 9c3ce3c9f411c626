/*
 * Exposes KeyModule's boolean to Dagger as a Factory. Both get() and the static provide() delegate
 * to KeyModule.provide(), and create() returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench;

import dagger.internal.Factory;

public final class AboutCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutCourseSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the instance until create() first touches it, and JVM class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final AboutCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutCourseSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
