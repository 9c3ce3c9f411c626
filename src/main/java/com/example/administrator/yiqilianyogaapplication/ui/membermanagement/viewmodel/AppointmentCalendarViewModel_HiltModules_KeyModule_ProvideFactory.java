/*
 * Wraps KeyModule.provide in a Factory of Boolean, with create returning a single shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class AppointmentCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, so the value is always true.
    return provide();
  }

  public static AppointmentCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentCalendarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the holder's first use.
     */
    private static final AppointmentCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
