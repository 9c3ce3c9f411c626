/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. Both get and the static provide delegate
 * straight to it, and create hands out one shared, stateless instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting;

import dagger.internal.Factory;

public final class IntegralSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntegralSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, built by the holder class on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntegralSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which the JVM performs once and
     * thread-safely without explicit locking.
     */
    private static final IntegralSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegralSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
