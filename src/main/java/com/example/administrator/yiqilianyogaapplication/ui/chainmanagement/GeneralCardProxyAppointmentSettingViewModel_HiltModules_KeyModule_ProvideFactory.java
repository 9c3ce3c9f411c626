/*
 * Supplies the KeySet marker for GeneralCardProxyAppointmentSettingViewModel as a Dagger Factory.
 * get() boxes the boolean from the static provide(), which calls the KeyModule method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class GeneralCardProxyAppointmentSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneralCardProxyAppointmentSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneralCardProxyAppointmentSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared factory instance, which is created lazily when create() first runs.
   */
  private static final class InstanceHolder {
    private static final GeneralCardProxyAppointmentSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralCardProxyAppointmentSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
