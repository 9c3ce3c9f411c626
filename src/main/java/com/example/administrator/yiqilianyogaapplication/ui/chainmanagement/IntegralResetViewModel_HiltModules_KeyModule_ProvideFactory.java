/*
 * A Dagger Factory that returns the IntegralResetViewModel KeySet marker by delegating to
 * KeyModule.provide(). create() returns a single shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class IntegralResetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntegralResetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntegralResetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access through create(), which gives lazy, thread-safe creation of a
   * single instance.
   */
  private static final class InstanceHolder {
    private static final IntegralResetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegralResetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
