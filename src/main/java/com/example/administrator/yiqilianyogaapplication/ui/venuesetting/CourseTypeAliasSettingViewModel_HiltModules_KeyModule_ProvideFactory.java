/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() returns a single shared instance,
 * and get() boxes the constant result forwarded by provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

import dagger.internal.Factory;

public final class CourseTypeAliasSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseTypeAliasSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseTypeAliasSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first triggers initialization of this
   * nested class.
   */
  private static final class InstanceHolder {
    private static final CourseTypeAliasSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseTypeAliasSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
