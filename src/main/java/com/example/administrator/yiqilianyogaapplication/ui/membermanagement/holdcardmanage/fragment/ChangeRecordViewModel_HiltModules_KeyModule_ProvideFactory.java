/*
 * Presents ChangeRecordViewModel's key-set entry as a Dagger Factory<Boolean>. get() boxes the
 * result of KeyModule.provide(), which returns true, and create() always hands back the single
 * lazily built INSTANCE.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import dagger.internal.Factory;

public final class ChangeRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ChangeRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
