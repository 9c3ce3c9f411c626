/*
 * Supplies the boxed true from KeyModule.provide() as a Factory<Boolean> for
 * NoticeManagementViewModel.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

import dagger.internal.Factory;

public final class NoticeManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared factory rather than allocating a new one each time.
   */
  public static NoticeManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoticeManagementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first use, so INSTANCE is built only when create() first reaches
   * it.
   */
  private static final class InstanceHolder {
    private static final NoticeManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
