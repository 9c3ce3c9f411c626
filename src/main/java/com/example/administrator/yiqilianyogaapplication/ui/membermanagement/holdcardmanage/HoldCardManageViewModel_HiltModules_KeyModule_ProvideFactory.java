/*
 * Exposes HoldCardManageViewModel's Hilt key-set entry as a Dagger Factory<Boolean>. create()
 * hands out one shared instance, and get() boxes the result of KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import dagger.internal.Factory;

public final class HoldCardManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HoldCardManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HoldCardManageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE only when create() first touches it, because JVM class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final HoldCardManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HoldCardManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
