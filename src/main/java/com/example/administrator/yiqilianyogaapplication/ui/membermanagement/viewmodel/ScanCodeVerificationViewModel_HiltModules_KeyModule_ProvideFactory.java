/*
 * Adapts KeyModule.provide() to a Dagger Factory of Boolean. get() and the static provide()
 * delegate to ScanCodeVerificationViewModel_HiltModules.KeyModule, which returns true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class ScanCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanCodeVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder initialised by the JVM on the first create() call; every create() afterwards returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final ScanCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
