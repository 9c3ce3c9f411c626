/*
 * Factory of Boolean that forwards to KeyModule.provide() for the
 * PrivateCancelAppointmentRemindViewModel key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class PrivateCancelAppointmentRemindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the single shared instance; the factory needs no dependencies.
   */
  public static PrivateCancelAppointmentRemindViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivateCancelAppointmentRemindViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE comes into being on the first create() call, once per class loader.
   */
  private static final class InstanceHolder {
    private static final PrivateCancelAppointmentRemindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateCancelAppointmentRemindViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
