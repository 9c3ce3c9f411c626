/*
 * Wraps KeyModule's constant true in a Dagger Factory; get() and provide() both forward to
 * KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.login;

import dagger.internal.Factory;

public final class ChooseVenueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseVenueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single shared instance, built the first time the holder class is loaded, which
    // works since the factory is stateless.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseVenueViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChooseVenueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseVenueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
