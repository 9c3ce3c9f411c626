/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() returns one shared instance, and
 * get() boxes the constant true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

import dagger.internal.Factory;

public final class QueueSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QueueSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QueueSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final QueueSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueueSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
