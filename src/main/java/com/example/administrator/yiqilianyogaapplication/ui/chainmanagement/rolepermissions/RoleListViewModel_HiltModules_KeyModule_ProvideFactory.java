/*
 * Exposes KeyModule's key-set entry as a Dagger Factory of Boolean. Both get() and the static
 * provide() delegate to KeyModule.provide(). create() always hands back one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

import dagger.internal.Factory;

public final class RoleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoleListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates INSTANCE only when create() first touches the holder class, and the
   * JVM makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final RoleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
