/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean; get() autoboxes the result, and
 * create() always returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class MemberBirthdayReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberBirthdayReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberBirthdayReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, and JVM class initialization ensures that
   * happens exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final MemberBirthdayReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberBirthdayReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
