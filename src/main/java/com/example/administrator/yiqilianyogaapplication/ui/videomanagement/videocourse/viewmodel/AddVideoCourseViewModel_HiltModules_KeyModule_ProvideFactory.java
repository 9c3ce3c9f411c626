/*
 * Presents KeyModule's marker value as a Factory<Boolean>. get() and the static provide() forward
 * to KeyModule.provide(), and create() returns a single shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import dagger.internal.Factory;

public final class AddVideoCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddVideoCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddVideoCourseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nesting INSTANCE in a holder class defers its construction to the first create() call, with
   * JVM class initialization running it once.
   */
  private static final class InstanceHolder {
    private static final AddVideoCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddVideoCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
