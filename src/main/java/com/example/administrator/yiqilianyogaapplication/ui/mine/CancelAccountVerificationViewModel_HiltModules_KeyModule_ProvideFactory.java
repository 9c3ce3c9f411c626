/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, so the key-set entry for
 * CancelAccountVerificationViewModel can be requested like any other binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import dagger.internal.Factory;

public final class CancelAccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelAccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back one shared instance, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelAccountVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create() call, so the instance is built lazily and
   * just once.
   */
  private static final class InstanceHolder {
    private static final CancelAccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelAccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
