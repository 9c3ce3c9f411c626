/*
 * Turns MarketingPosterViewModel's KeyModule.provide into a Dagger Factory<Boolean>. get boxes the
 * static provide result, and provide forwards to the module. create returns one stateless instance
 * held in a nested class that the JVM initializes on first use.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketingPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketingPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketingPosterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MarketingPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
