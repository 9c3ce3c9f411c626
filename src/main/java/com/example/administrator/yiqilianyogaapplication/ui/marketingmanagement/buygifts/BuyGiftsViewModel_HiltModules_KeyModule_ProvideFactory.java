/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so BuyGiftsViewModel's key-set entry can
 * be injected like any binding. One instance is shared by every caller of create.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

import dagger.internal.Factory;

public final class BuyGiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the fixed true on each call; nothing is cached beyond the factory itself.
    return provide();
  }

  public static BuyGiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyGiftsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built on first access to the holder, and class initialization
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final BuyGiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyGiftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
