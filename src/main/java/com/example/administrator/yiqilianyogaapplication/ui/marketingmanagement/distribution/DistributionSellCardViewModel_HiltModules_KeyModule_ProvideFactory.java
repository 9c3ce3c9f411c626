/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, letting the constant true key-set entry
 * for DistributionSellCardViewModel be obtained through get or through the static provide.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

import dagger.internal.Factory;

public final class DistributionSellCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DistributionSellCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DistributionSellCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared factory is created only when create first reaches this holder, and the JVM
   * performs that class initialisation once.
   */
  private static final class InstanceHolder {
    private static final DistributionSellCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistributionSellCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
