/*
 * Supplies AppointmentSearchMemberViewModel's key-set marker, the constant true from KeyModule,
 * through one reused factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class AppointmentSearchMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentSearchMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance from the holder serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentSearchMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created lazily on first use of the holder.
   */
  private static final class InstanceHolder {
    private static final AppointmentSearchMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentSearchMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
