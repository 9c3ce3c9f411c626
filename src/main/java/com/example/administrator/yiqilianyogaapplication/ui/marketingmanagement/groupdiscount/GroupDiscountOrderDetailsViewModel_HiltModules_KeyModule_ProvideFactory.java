/*
 * Dagger Factory<Boolean> that returns the KeyModule's constant true for the
 * GroupDiscountOrderDetailsViewModel key set entry, and create() hands out one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount;

import dagger.internal.Factory;

public final class GroupDiscountOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupDiscountOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupDiscountOrderDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create(). JVM class initialization runs once, so all callers share
   * this factory without locking.
   */
  private static final class InstanceHolder {
    private static final GroupDiscountOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDiscountOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
