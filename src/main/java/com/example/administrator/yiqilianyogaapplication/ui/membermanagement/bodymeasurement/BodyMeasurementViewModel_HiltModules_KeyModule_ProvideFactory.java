/*
 * Exposes KeyModule's constant true through a Dagger factory. get() and the static provide() both
 * delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement;

import dagger.internal.Factory;

public final class BodyMeasurementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BodyMeasurementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BodyMeasurementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final BodyMeasurementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyMeasurementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
