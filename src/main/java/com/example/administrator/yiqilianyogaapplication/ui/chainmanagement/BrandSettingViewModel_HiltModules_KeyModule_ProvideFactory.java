/*
 * Dagger factory returning BrandSettingViewModel's KeyModule constant through one shared, lazily
 * created instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class BrandSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that skips the factory object and calls the module method directly.
   */
  public static boolean provide() {
    return BrandSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BrandSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
