/*
 * Dagger factory that returns KeyModule.provide() as a Boolean; create returns the same single
 * instance on every call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel;

import dagger.internal.Factory;

public final class LiveCourseOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveCourseOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveCourseOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * InstanceHolder is loaded when create first reads it, so the instance is built at that point
   * and only once.
   */
  private static final class InstanceHolder {
    private static final LiveCourseOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveCourseOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
