/*
 * Exposes ChainSearchUserViewModel's KeyModule value as a Dagger factory; create() returns one
 * shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class ChainSearchUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by provide() into a Boolean.
    return provide();
  }

  public static ChainSearchUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChainSearchUserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first create() call via the holder idiom.
   */
  private static final class InstanceHolder {
    private static final ChainSearchUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChainSearchUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
