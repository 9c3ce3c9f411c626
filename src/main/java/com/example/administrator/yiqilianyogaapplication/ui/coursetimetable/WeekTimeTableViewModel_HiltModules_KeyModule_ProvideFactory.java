/*
 * Wraps KeyModule.provide(), which always returns true, as a Factory<Boolean>. get() and the
 * static provide() both delegate to it, and create() returns a single shared instance that
 * InstanceHolder builds on first use.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import dagger.internal.Factory;

public final class WeekTimeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeekTimeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeekTimeTableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeekTimeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeekTimeTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
