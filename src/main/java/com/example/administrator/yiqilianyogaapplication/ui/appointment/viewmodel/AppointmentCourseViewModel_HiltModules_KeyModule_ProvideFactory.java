/*
 * Provides the constant true from AppointmentCourseViewModel_HiltModules.KeyModule through a
 * single lazily created factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class AppointmentCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static AppointmentCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentCourseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppointmentCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
