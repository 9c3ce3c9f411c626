/*
 * Exposes KeyModule's constant true as a Dagger factory. get() and the static provide() both
 * delegate to KeyModule.provide(), and create() always returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat;

import dagger.internal.Factory;

public final class BodyFatDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BodyFatDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BodyFatDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BodyFatDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyFatDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
