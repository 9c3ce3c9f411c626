/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get and the static provide both
 * delegate to it, so every call yields true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment;

import dagger.internal.Factory;

public final class AppointmentCourseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentCourseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentCourseListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds that instance on the first create call, through JVM class
   * initialization, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppointmentCourseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentCourseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
