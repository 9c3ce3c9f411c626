/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so ConsumptionQueueUpListViewModel's
 * key-set entry can be injected like any binding. Because the factory has no fields, create hands
 * every caller one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import dagger.internal.Factory;

public final class ConsumptionQueueUpListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the fixed true from the static provide, boxed on each call.
    return provide();
  }

  public static ConsumptionQueueUpListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsumptionQueueUpListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single instance the first time create reads it, and class
   * initialization guarantees one creation across threads.
   */
  private static final class InstanceHolder {
    private static final ConsumptionQueueUpListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumptionQueueUpListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
