/*
 * Adapts KeyModule.provide() to Dagger's Factory of Boolean, so the key-set entry for
 * CoachAppointmentCodeViewModel is served like any binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import dagger.internal.Factory;

public final class CoachAppointmentCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachAppointmentCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, as the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachAppointmentCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is created on first use and only once.
   */
  private static final class InstanceHolder {
    private static final CoachAppointmentCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachAppointmentCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
