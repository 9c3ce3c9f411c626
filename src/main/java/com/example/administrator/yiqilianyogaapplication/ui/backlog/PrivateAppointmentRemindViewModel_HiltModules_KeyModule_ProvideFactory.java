/*
 * Adapts KeyModule.provide() into a shared Factory of Boolean for the
 * PrivateAppointmentRemindViewModel key-set entry.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

/**
 * get() autoboxes provide()'s primitive true into a Boolean for the Factory contract.
 */
public final class PrivateAppointmentRemindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivateAppointmentRemindViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivateAppointmentRemindViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PrivateAppointmentRemindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateAppointmentRemindViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
