/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. The value takes no inputs, so one
 * shared factory instance serves every caller.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement;

import dagger.internal.Factory;

public final class CourseFeeChooseCoachViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that provide returns.
    return provide();
  }

  public static CourseFeeChooseCoachViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // This returns the same object every time, and the holder class creates it only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseFeeChooseCoachViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseFeeChooseCoachViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFeeChooseCoachViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
