/*
 * Wraps KeyModule.provide() for AppointmentPrivateCourseFreeModeViewModel as a stateless
 * Factory<Boolean> with one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class AppointmentPrivateCourseFreeModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true into a Boolean on each call.
    return provide();
  }

  public static AppointmentPrivateCourseFreeModeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentPrivateCourseFreeModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the holder idiom: INSTANCE is created when this class is first initialised, which happens
   * on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppointmentPrivateCourseFreeModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentPrivateCourseFreeModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
