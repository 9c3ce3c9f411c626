/*
 * Exposes ChooseSeatViewModel's KeyModule marker, the constant true, as a Factory<Boolean> backed
 * by a single instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class ChooseSeatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into Boolean.
    return provide();
  }

  public static ChooseSeatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseSeatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first create() call, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final ChooseSeatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSeatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
