/*
 * Exposes KeyModule's marker value as a Factory<Boolean>. Both get() and the static provide()
 * delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder;

import dagger.internal.Factory;

public final class VideoCourseOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoCourseOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoCourseOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and JVM class
   * initialization ensures that construction runs only once.
   */
  private static final class InstanceHolder {
    private static final VideoCourseOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCourseOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
