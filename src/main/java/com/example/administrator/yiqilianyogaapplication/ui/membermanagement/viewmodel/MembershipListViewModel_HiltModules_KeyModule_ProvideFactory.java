/*
 * Presents KeyModule.provide() as a Dagger Factory of Boolean. get() and the static provide() both
 * return true via MembershipListViewModel_HiltModules.KeyModule.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class MembershipListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembershipListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MembershipListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on first use by create(), so a single factory instance is
   * shared by all callers.
   */
  private static final class InstanceHolder {
    private static final MembershipListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
