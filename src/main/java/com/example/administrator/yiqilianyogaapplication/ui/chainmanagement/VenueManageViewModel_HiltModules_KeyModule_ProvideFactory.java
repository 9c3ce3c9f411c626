/*
 * Supplies the VenueManageViewModel KeySet marker as a Factory<Boolean>. get() delegates to the
 * static provide(), which calls KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class VenueManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VenueManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VenueManageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one instance that create() returns, built lazily and thread-safely on first access.
   */
  private static final class InstanceHolder {
    private static final VenueManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenueManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
