/*
 * Stateless Dagger factory for CardVewModel's key-set entry. get() and provide() both forward to
 * KeyModule.provide(), and create() always returns the single shared instance from InstanceHolder.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardVewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardVewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardVewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder; class initialisation makes this lazy and
     * thread-safe.
     */
    private static final CardVewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardVewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
