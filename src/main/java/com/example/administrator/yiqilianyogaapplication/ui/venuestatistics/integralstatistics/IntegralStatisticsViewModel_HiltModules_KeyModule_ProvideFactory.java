/*
 * Returns the Boolean key-set entry for IntegralStatisticsViewModel by delegating to
 * KeyModule.provide. The create method hands back one shared instance kept in a nested holder
 * class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics;

import dagger.internal.Factory;

public final class IntegralStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntegralStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntegralStatisticsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on first access through create, so the single instance is created only
   * then.
   */
  private static final class InstanceHolder {
    private static final IntegralStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegralStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
