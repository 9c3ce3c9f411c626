/*
 * Provides KeyModule's key-set entry as a Dagger Factory of Boolean. get() and the static
 * provide() both end in KeyModule.provide(). create() reuses one instance that holds no state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel;

import dagger.internal.Factory;

public final class SignInCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInCancelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first runs, and JVM class
   * initialization keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final SignInCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
