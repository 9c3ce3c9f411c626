/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so RecommendationPrizeViewModel's
 * key-set entry is served like any other binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import dagger.internal.Factory;

public final class RecommendationPrizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendationPrizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back one shared instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendationPrizeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create(), so the instance is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final RecommendationPrizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationPrizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
