/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, with get() delegating to it. create() returns
 * one shared instance kept in a nested holder class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment;

import dagger.internal.Factory;

public final class VideoCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoCourseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialized on the first read from create(), and class initialization produces
     * a single instance even if first calls overlap.
     */
    private static final VideoCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
