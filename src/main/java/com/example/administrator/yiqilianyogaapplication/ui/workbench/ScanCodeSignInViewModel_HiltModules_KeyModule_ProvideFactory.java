/*
 * Feeds KeyModule's boolean to Dagger as a Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and create() always returns the one holder-created instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench;

import dagger.internal.Factory;

public final class ScanCodeSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanCodeSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single shared factory, since it carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanCodeSignInViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the instance lazily, when create() first loads this class, and class
   * initialization happens once.
   */
  private static final class InstanceHolder {
    private static final ScanCodeSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanCodeSignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
