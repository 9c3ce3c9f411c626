/*
 * Factory for the LeaveExpireRemindViewModel key marker. get forwards to provide, which forwards
 * to KeyModule.provide, so the value is true on every call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class LeaveExpireRemindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveExpireRemindViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveExpireRemindViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single factory instance is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final LeaveExpireRemindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveExpireRemindViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
