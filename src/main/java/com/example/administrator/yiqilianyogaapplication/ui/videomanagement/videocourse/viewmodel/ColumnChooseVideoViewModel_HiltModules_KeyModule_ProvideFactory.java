/*
 * Turns KeyModule's marker value into a Factory<Boolean>. get() and the static provide() both
 * delegate to KeyModule.provide(), and create() hands out one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import dagger.internal.Factory;

public final class ColumnChooseVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColumnChooseVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColumnChooseVideoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first create() call, so INSTANCE is built lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final ColumnChooseVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColumnChooseVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
