/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so
 * ConsumptionQueueUpOrderDetailsViewModel's key-set entry can be requested like any other binding.
 * The factory holds no fields, so one shared instance is returned from every create call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import dagger.internal.Factory;

public final class ConsumptionQueueUpOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the fixed true from the static provide on each call.
    return provide();
  }

  public static ConsumptionQueueUpOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsumptionQueueUpOrderDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the shared instance is made when create first reads it, and the JVM runs class
   * initialization once, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final ConsumptionQueueUpOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumptionQueueUpOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
