/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so the key-set entry for BargainViewModel
 * can be requested like any other binding. One shared instance serves all callers.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain;

import dagger.internal.Factory;

public final class BargainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the fixed true from KeyModule on each call.
    return provide();
  }

  public static BargainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BargainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the shared instance when create first reads it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BargainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BargainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
