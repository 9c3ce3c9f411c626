/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so each get() returns true by
 * delegating to MembershipDetailsViewModel_HiltModules.KeyModule.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class MembershipDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembershipDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MembershipDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, so every create() returns
   * the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final MembershipDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
