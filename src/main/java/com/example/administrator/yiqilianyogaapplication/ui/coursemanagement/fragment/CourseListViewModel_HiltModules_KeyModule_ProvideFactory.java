/*
 * Presents KeyModule's constant marker for CourseListViewModel as a Factory. It keeps no state, so
 * create() shares a single instance held in a nested class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment;

import dagger.internal.Factory;

public final class CourseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder; class initialization makes this run only once.
     */
    private static final CourseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
