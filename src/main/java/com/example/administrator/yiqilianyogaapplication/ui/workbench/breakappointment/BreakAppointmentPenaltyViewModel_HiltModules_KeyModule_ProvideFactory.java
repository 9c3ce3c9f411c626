/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, sending every get() to that module
 * method, which returns true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment;

import dagger.internal.Factory;

public final class BreakAppointmentPenaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BreakAppointmentPenaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BreakAppointmentPenaltyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single stateless instance lazily, on the first create() call, and
   * shares it with all callers.
   */
  private static final class InstanceHolder {
    private static final BreakAppointmentPenaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreakAppointmentPenaltyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
