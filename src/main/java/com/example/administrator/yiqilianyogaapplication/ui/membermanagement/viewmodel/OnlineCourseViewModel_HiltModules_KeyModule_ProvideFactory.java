/*
 * Turns KeyModule.provide() into a Dagger Factory of Boolean. Each get() forwards to
 * OnlineCourseViewModel_HiltModules.KeyModule and returns true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class OnlineCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineCourseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, when create() first runs, and every create() returns that same
   * instance.
   */
  private static final class InstanceHolder {
    private static final OnlineCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
