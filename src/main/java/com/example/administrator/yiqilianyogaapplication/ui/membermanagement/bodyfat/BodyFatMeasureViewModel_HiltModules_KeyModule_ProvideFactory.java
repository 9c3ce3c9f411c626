/*
 * Wraps KeyModule's constant true in a Dagger factory. get() and the static provide() both forward
 * to KeyModule.provide(), while create() returns a single shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat;

import dagger.internal.Factory;

public final class BodyFatMeasureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BodyFatMeasureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BodyFatMeasureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built lazily, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BodyFatMeasureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyFatMeasureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
