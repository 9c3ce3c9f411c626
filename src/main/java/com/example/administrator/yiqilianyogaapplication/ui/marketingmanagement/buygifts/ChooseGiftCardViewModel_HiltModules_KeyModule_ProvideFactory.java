/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so ChooseGiftCardViewModel's key-set
 * entry can be supplied like any binding. The factory has no state, so create returns one shared
 * instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

import dagger.internal.Factory;

public final class ChooseGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, boxing its fixed true.
    return provide();
  }

  public static ChooseGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseGiftCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single instance on first use of create, and JVM class initialization
   * runs it once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ChooseGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
