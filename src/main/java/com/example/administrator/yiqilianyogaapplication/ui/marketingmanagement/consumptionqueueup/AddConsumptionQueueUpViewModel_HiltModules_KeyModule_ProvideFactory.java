/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so AddConsumptionQueueUpViewModel's
 * key-set entry can be requested like any other binding. The factory keeps no state, so every
 * create call returns the same instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import dagger.internal.Factory;

public final class AddConsumptionQueueUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the fixed true from the static provide each time.
    return provide();
  }

  public static AddConsumptionQueueUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddConsumptionQueueUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is made when create first touches this class, and the JVM runs that
   * initialization exactly once.
   */
  private static final class InstanceHolder {
    private static final AddConsumptionQueueUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddConsumptionQueueUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
