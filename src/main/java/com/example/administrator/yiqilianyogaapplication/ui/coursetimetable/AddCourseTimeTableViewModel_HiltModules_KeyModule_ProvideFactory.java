/*
 * Supplies the key-set flag for AddCourseTimeTableViewModel by delegating to KeyModule.provide().
 * A single stateless factory instance is shared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import dagger.internal.Factory;

public final class AddCourseTimeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide() into a Boolean for the Factory contract.
    return provide();
  }

  public static AddCourseTimeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCourseTimeTableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Uses the holder idiom, so the instance is built once, lazily, when create() first touches
     * this class.
     */
    private static final AddCourseTimeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCourseTimeTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
