/*
 * Hands out the CourseCancellationReminderViewModel key marker. get and the static provide both
 * route to KeyModule.provide, so the result is true on every call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class CourseCancellationReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseCancellationReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseCancellationReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Shared instance, created when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final CourseCancellationReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseCancellationReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
