/*
 * Dagger factory that returns the KeyModule's constant true value, shared through a single lazily
 * created instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import dagger.internal.Factory;

public final class RestoreDeleteComboCardProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestoreDeleteComboCardProjectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestoreDeleteComboCardProjectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, when the JVM initialises this
   * class, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final RestoreDeleteComboCardProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreDeleteComboCardProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
