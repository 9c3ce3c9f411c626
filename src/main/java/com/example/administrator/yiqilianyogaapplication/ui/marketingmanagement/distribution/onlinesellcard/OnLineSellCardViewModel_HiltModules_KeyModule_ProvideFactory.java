/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean whose get always yields true. create
 * returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard;

import dagger.internal.Factory;

public final class OnLineSellCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnLineSellCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnLineSellCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first use of create, which gives a single lazily made
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final OnLineSellCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnLineSellCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
