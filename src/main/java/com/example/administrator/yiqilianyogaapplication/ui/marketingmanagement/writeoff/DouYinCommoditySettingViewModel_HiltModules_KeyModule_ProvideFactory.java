/*
 * Wraps KeyModule.provide as a stateless Dagger factory for DouYinCommoditySettingViewModel's
 * key-set entry. create returns one shared instance, since every call to get gives the same
 * answer.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff;

import dagger.internal.Factory;

public final class DouYinCommoditySettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DouYinCommoditySettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DouYinCommoditySettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create first accesses this holder, using JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final DouYinCommoditySettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DouYinCommoditySettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
