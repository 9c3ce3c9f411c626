/*
 * Serves KeyModule's constant true as a Dagger Factory, with get() and provide() both delegating
 * to KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.login;

import dagger.internal.Factory;

public final class RegisterAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, made lazily when the holder class first loads; it can be shared
    // because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegisterAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
