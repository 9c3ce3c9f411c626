/*
 * Exposes KeyModule.provide() as a single shared Factory of Boolean for the
 * ReturnVisitReminderViewModel key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class ReturnVisitReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnVisitReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnVisitReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ReturnVisitReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnVisitReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
