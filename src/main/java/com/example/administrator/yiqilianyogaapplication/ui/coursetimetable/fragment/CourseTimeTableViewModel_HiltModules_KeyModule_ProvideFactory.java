/*
 * Wraps KeyModule.provide(), which always returns true, as a Factory<Boolean>. get() and the
 * static provide() both delegate to it, and create() returns a single shared instance that
 * InstanceHolder builds on first use.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment;

import dagger.internal.Factory;

public final class CourseTimeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseTimeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseTimeTableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseTimeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseTimeTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
