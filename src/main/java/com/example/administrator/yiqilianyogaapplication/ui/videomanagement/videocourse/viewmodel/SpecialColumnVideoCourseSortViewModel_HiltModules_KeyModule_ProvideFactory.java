/*
 * Exposes KeyModule's marker value as a Factory<Boolean>. get() and the static provide() both
 * forward to KeyModule.provide(), and create() returns one shared instance instead of allocating a
 * new factory on each call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import dagger.internal.Factory;

public final class SpecialColumnVideoCourseSortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpecialColumnVideoCourseSortViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpecialColumnVideoCourseSortViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE lives in a nested holder class, so it is created on the first create() call, and JVM
   * class initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final SpecialColumnVideoCourseSortViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialColumnVideoCourseSortViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
