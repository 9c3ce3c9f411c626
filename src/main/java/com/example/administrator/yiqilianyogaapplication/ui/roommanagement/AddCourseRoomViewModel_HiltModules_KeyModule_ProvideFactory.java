/*
 * Supplies KeyModule's marker for AddCourseRoomViewModel as a Factory<Boolean>, with the boxed
 * true as its value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement;

import dagger.internal.Factory;

public final class AddCourseRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the one shared factory instance.
   */
  public static AddCourseRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCourseRoomViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this nested class on first access is what creates the single INSTANCE lazily.
   */
  private static final class InstanceHolder {
    private static final AddCourseRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCourseRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
