/*
 * Wraps KeyModule.provide as a Factory of Boolean, sharing one stateless instance across all
 * create calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class AddMembershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddMembershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddMembershipViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the instance is built only when create first runs.
     */
    private static final AddMembershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMembershipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
