/*
 * Presents KeyModule's constant true as a Dagger factory. Both get() and the static provide()
 * forward to KeyModule.provide(). create() always hands back one shared instance instead of
 * allocating.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement;

import dagger.internal.Factory;

public final class BodyMeasurementDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BodyMeasurementDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BodyMeasurementDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create() first accesses it.
   */
  private static final class InstanceHolder {
    private static final BodyMeasurementDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyMeasurementDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
