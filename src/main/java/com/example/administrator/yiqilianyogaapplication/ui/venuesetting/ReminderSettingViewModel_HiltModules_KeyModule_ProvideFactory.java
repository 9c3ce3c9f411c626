/*
 * Hands Dagger the constant boolean from ReminderSettingViewModel_HiltModules.KeyModule.provide as
 * a Factory<Boolean>; get and the static provide both delegate to that module method, and create
 * returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

import dagger.internal.Factory;

public final class ReminderSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays building the shared instance until create first runs, using the JVM's lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ReminderSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
