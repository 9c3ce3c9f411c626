/*
 * Exposes KeyModule.provide() as a Factory of Boolean. Both get() and the static provide() forward
 * to MembershipFiltrationViewModel_HiltModules.KeyModule, yielding true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class MembershipFiltrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembershipFiltrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MembershipFiltrationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, when create() first touches it, and every later
   * create() reuses it.
   */
  private static final class InstanceHolder {
    private static final MembershipFiltrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipFiltrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
