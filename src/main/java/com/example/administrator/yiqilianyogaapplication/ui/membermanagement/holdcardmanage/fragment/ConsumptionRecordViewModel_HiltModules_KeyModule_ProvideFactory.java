/*
 * Turns ConsumptionRecordViewModel_HiltModules.KeyModule.provide(), which returns true, into a
 * Dagger Factory<Boolean> that supplies ConsumptionRecordViewModel's entry in Hilt's view-model
 * key set. The factory holds no state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import dagger.internal.Factory;

public final class ConsumptionRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same holder-held INSTANCE.
   */
  public static ConsumptionRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsumptionRecordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConsumptionRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumptionRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
