/*
 * Wraps KeyModule.provide as a Factory of Boolean for Dagger. Since the result is a fixed value,
 * create hands out a single factory object that is held lazily in a nested holder class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement;

import dagger.internal.Factory;

public final class CourseFeeSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true value from provide.
    return provide();
  }

  public static CourseFeeSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call gets the same instance, which is built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseFeeSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseFeeSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFeeSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
