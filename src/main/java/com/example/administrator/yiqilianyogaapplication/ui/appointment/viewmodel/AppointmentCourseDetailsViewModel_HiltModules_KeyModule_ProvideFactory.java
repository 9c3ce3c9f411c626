/*
 * Supplies the constant true from KeyModule.provide() as a boxed Boolean, through one shared
 * factory instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class AppointmentCourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentCourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentCourseDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call, so INSTANCE is built lazily and
   * only once, under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final AppointmentCourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentCourseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
