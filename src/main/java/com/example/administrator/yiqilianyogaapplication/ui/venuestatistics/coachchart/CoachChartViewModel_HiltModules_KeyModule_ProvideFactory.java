/*
 * Exposes KeyModule's constant true flag as a Dagger factory, and one stateless instance serves
 * all callers.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coachchart;

import dagger.internal.Factory;

public final class CoachChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachChartViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class builds this single instance lazily when create() first runs.
     */
    private static final CoachChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
