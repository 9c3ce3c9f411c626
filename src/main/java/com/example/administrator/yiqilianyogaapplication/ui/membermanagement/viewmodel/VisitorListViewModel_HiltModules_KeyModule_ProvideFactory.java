/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. get() and the static provide() both
 * return true through VisitorListViewModel_HiltModules.KeyModule.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class VisitorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VisitorListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisitorListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create() call, so exactly one factory instance
   * exists.
   */
  private static final class InstanceHolder {
    private static final VisitorListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
