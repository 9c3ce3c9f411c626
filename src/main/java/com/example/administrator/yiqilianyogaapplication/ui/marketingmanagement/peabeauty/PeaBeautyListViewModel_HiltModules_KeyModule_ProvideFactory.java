/*
 * Factory<Boolean> yielding PeaBeautyListViewModel's KeyModule constant true, where create()
 * returns a single lazily built instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty;

import dagger.internal.Factory;

public final class PeaBeautyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeaBeautyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeaBeautyListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once on first access from create(), giving one shared factory with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final PeaBeautyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeaBeautyListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
