/*
 * Adapts the static KeyModule.provide() to Dagger's Factory<Boolean> interface. The class has no
 * fields, so a single lazily created instance serves every caller of create().
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import dagger.internal.Factory;

public final class CardExtendedLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardExtendedLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardExtendedLeaveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder delays building INSTANCE until create() first touches it; JVM class
   * initialization makes that one-time build thread-safe.
   */
  private static final class InstanceHolder {
    private static final CardExtendedLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardExtendedLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
