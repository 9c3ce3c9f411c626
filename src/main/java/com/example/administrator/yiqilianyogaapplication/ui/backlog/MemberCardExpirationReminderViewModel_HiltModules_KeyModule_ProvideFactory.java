/*
 * Factory of Boolean over KeyModule.provide() for the MemberCardExpirationReminderViewModel key;
 * it keeps no state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class MemberCardExpirationReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * create() returns the same holder instance on every call; the factory needs no inputs.
   */
  public static MemberCardExpirationReminderViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberCardExpirationReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, on first access through create().
   */
  private static final class InstanceHolder {
    private static final MemberCardExpirationReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberCardExpirationReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
