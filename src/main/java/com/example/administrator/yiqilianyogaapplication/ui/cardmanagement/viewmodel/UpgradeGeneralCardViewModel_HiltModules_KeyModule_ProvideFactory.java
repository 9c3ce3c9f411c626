/*
 * Dagger factory exposing UpgradeGeneralCardViewModel's KeyModule value; create() always hands
 * back one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import dagger.internal.Factory;

public final class UpgradeGeneralCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true from provide() into a Boolean for the Factory interface.
    return provide();
  }

  public static UpgradeGeneralCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpgradeGeneralCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily initialised on first access.
   */
  private static final class InstanceHolder {
    private static final UpgradeGeneralCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeGeneralCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
