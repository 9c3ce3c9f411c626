/*
 * Exposes KeyModule's marker as a Factory<Boolean>. get and the static provide return
 * MarketingPreviewViewModel_HiltModules.KeyModule.provide. create returns the single shared
 * instance held in InstanceHolder.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement;

import dagger.internal.Factory;

public final class MarketingPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketingPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketingPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class initialized by the JVM on first access, creating INSTANCE exactly once without
   * explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final MarketingPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
