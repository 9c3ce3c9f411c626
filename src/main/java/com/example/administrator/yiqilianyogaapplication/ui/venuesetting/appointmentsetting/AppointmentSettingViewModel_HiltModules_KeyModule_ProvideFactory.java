/*
 * Wraps AppointmentSettingViewModel's KeyModule.provide as a Dagger Factory<Boolean>; both get and
 * the static provide return its constant true, and create hands back one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

import dagger.internal.Factory;

public final class AppointmentSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built when create first touches this class, not when the outer
   * class loads.
   */
  private static final class InstanceHolder {
    private static final AppointmentSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
