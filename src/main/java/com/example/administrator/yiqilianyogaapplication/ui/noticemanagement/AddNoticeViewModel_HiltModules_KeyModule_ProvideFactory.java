/*
 * Supplies the KeyModule's marker for AddNoticeViewModel as a Factory<Boolean>.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

import dagger.internal.Factory;

public final class AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance.
   */
  public static AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNoticeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, so the single instance is created only when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
