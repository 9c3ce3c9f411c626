/*
 * Dagger factory for the QueueUpViewModel key marker. get and the static provide both end in
 * KeyModule.provide, so every call yields true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class QueueUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QueueUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QueueUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first create call, so that call builds the single
   * shared instance.
   */
  private static final class InstanceHolder {
    private static final QueueUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueueUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
