/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the constant true key-set entry for
 * DistributionListViewModel can be taken through get or through the static provide.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

import dagger.internal.Factory;

public final class DistributionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DistributionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DistributionListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared factory until create first touches it, and
   * the JVM runs that initialisation once.
   */
  private static final class InstanceHolder {
    private static final DistributionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistributionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
