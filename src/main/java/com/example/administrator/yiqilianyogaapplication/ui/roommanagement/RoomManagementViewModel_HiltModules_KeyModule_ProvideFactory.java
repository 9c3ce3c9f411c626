/*
 * Supplies the KeyModule marker for RoomManagementViewModel as a Factory<Boolean>, boxing the true
 * that KeyModule.provide() returns.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement;

import dagger.internal.Factory;

public final class RoomManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the single shared factory on every call.
   */
  public static RoomManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoomManagementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access, so INSTANCE exists only after create() first runs.
   */
  private static final class InstanceHolder {
    private static final RoomManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
