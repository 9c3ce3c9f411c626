/*
 * Serves the constant true from KeyModule.provide() as a Dagger Factory of Boolean for the
 * NoClassesManyDayReminderViewModel key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class NoClassesManyDayReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoClassesManyDayReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoClassesManyDayReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single INSTANCE is built when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final NoClassesManyDayReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoClassesManyDayReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
