/*
 * Wraps KeyModule's constant true flag in a Dagger factory and keeps a single stateless instance
 * for every caller.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

import dagger.internal.Factory;

public final class CardSalesStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardSalesStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardSalesStatisticsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays creating the instance until create() first touches it, and class
     * initialization makes it happen once.
     */
    private static final CardSalesStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSalesStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
