/*
 * Wraps KeyModule's boolean entry in a Dagger Factory. get() boxes the result of the static
 * provide(), which forwards to KeyModule.provide(). create() returns a single shared, stateless
 * instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

import dagger.internal.Factory;

public final class RolePermissionsSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RolePermissionsSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RolePermissionsSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class: INSTANCE is built lazily on the first create() call, and JVM class
   * initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final RolePermissionsSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RolePermissionsSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
