/*
 * Dagger factory that wraps KeyModule.provide() as a Boolean; create hands out one shared instance
 * every time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel;

import dagger.internal.Factory;

public final class LiveCourseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveCourseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveCourseListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds the instance when create first touches InstanceHolder, and never
   * again.
   */
  private static final class InstanceHolder {
    private static final LiveCourseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveCourseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
