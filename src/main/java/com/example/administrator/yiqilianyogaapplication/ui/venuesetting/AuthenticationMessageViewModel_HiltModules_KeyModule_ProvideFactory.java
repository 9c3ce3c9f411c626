/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() returns a single shared instance,
 * and get() boxes the constant result that provide() forwards.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

import dagger.internal.Factory;

public final class AuthenticationMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthenticationMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticationMessageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization builds INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final AuthenticationMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
