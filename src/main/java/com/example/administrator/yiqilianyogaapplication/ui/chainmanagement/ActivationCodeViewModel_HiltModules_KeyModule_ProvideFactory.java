/*
 * Supplies the ActivationCodeViewModel KeyModule value to Dagger through one shared factory
 * instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class ActivationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivationCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built when this nested class is first touched by create(), giving lazy, thread-safe creation
   * through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final ActivationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
