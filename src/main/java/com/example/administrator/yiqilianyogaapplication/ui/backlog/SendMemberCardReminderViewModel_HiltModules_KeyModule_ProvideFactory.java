/*
 * Dagger factory for the boolean key-set entry of SendMemberCardReminderViewModel. Both get() and
 * the static provide() delegate to KeyModule.provide(), and create() hands out one shared instance
 * because the factory holds no state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMemberCardReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendMemberCardReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the singleton held by InstanceHolder instead of allocating a new factory on each
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMemberCardReminderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM builds INSTANCE on first access to InstanceHolder, lazily and
     * thread-safely without locks.
     */
    private static final SendMemberCardReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMemberCardReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
