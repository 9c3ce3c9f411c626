/*
 * Presents KeyModule.provide() as a Dagger Factory<Boolean>; each get() delegates to that method
 * and so yields true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement;

import dagger.internal.Factory;

public final class LeaveManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveManagementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single stateless instance until create() first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final LeaveManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
