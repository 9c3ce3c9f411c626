/*
 * Wraps KeyModule.provide() in a Factory of Boolean so Dagger can read the
 * MemberCardBalanceReminderViewModel key-set entry; one stateless instance serves all callers.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class MemberCardBalanceReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberCardBalanceReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberCardBalanceReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create() first runs; class initialization
   * makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final MemberCardBalanceReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberCardBalanceReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
