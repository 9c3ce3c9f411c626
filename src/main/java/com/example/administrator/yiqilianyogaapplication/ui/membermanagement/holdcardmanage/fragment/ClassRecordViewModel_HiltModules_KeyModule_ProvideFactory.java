/*
 * Exposes the true value from ClassRecordViewModel_HiltModules.KeyModule.provide() through
 * Dagger's Factory<Boolean>, marking ClassRecordViewModel in Hilt's view-model key set. get()
 * autoboxes that value to Boolean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import dagger.internal.Factory;

public final class ClassRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClassRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final ClassRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
