/*
 * Provides KeyModule's constant true flag as a Dagger factory and reuses one stateless instance
 * for every request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard;

import dagger.internal.Factory;

public final class CardConsumptionStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardConsumptionStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardConsumptionStatisticsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder creates this single instance only when create() first accesses it, and JVM
     * class initialization keeps that to one creation.
     */
    private static final CardConsumptionStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardConsumptionStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
