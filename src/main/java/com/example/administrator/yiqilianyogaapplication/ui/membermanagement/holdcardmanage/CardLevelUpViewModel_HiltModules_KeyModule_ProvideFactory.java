/*
 * Presents KeyModule.provide() as a Dagger Factory<Boolean>. With no state to hold, every create()
 * call returns the same shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import dagger.internal.Factory;

public final class CardLevelUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardLevelUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardLevelUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE lazily, on first access through create(), and guarantees it happens
   * once.
   */
  private static final class InstanceHolder {
    private static final CardLevelUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLevelUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
