/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>; get and the static provide both
 * call the module method, and create always returns the same single instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

import dagger.internal.Factory;

public final class AppointmentSettingMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentSettingMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentSettingMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating that instance until create is first called, relying on lazy,
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final AppointmentSettingMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentSettingMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
