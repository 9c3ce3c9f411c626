/*
 * Exposes KeyModule.provide(), which always returns true, as a Factory<Boolean> backed by one
 * shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class AppointmentPrivateCourseFreeModeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentPrivateCourseFreeModeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory takes no arguments and holds no state, so the holder's single instance serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentPrivateCourseFreeModeDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on first access to INSTANCE, which gives lazy creation that happens once.
   */
  private static final class InstanceHolder {
    private static final AppointmentPrivateCourseFreeModeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentPrivateCourseFreeModeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
