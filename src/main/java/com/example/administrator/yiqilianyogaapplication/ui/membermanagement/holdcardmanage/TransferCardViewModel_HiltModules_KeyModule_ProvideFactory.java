/*
 * Wraps TransferCardViewModel_HiltModules.KeyModule.provide(), which always returns true, as a
 * Dagger Factory<Boolean>. This lets the key-set entry for TransferCardViewModel be requested like
 * any other binding, and create() returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import dagger.internal.Factory;

public final class TransferCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TransferCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
