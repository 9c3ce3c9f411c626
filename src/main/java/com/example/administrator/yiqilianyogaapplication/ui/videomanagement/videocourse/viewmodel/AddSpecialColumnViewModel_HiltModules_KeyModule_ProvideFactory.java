/*
 * Wraps KeyModule's marker value as a Factory<Boolean>. get() and the static provide() both
 * forward to KeyModule.provide(), and create() always returns the same shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import dagger.internal.Factory;

public final class AddSpecialColumnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddSpecialColumnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddSpecialColumnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily on the first create() call, because the nested class is initialized
   * only when it is first used.
   */
  private static final class InstanceHolder {
    private static final AddSpecialColumnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSpecialColumnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
