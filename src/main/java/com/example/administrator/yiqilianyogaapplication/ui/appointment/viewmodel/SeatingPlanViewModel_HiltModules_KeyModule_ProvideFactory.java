/*
 * Supplies the SeatingPlanViewModel key-set marker to Dagger. get unboxes nothing, just forwards
 * to provide, which forwards to KeyModule.provide and yields true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class SeatingPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeatingPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeatingPlanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the one shared factory is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final SeatingPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeatingPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
