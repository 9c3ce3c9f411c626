/*
 * Supplies KeyModule's true flag as a Dagger factory and shares one stateless instance between all
 * callers.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

import dagger.internal.Factory;

public final class CardPaymentRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardPaymentRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardPaymentRecordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create() first runs, and JVM
     * class initialization makes that happen once.
     */
    private static final CardPaymentRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardPaymentRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
