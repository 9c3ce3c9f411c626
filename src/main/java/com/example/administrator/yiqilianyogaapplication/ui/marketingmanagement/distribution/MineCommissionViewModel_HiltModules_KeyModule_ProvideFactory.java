/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the constant true key-set entry for
 * MineCommissionViewModel is reachable through get or through the static provide.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

import dagger.internal.Factory;

public final class MineCommissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MineCommissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MineCommissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared factory until create first uses it, and the JVM
   * initialises it once.
   */
  private static final class InstanceHolder {
    private static final MineCommissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineCommissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
