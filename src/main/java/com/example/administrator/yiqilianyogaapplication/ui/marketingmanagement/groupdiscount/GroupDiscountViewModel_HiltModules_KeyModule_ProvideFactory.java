/*
 * Factory<Boolean> returning the constant true from GroupDiscountViewModel's KeyModule, with
 * create() always giving back one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount;

import dagger.internal.Factory;

public final class GroupDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupDiscountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initializes it once on the first create(), so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final GroupDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
