/*
 * Dagger factory for the CardOpenReminderViewModel key marker. get calls provide, which calls
 * KeyModule.provide and yields true each time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import dagger.internal.Factory;

public final class CardOpenReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardOpenReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardOpenReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays building the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final CardOpenReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardOpenReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
