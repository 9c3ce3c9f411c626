/*
 * Returns the PeaMallManagementViewModel KeySet marker. Both get() and the static provide()
 * forward to KeyModule.provide(), and create() hands out one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class PeaMallManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeaMallManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeaMallManagementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A lazy holder that creates the shared instance once, on its first use, with thread safety from
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PeaMallManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeaMallManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
