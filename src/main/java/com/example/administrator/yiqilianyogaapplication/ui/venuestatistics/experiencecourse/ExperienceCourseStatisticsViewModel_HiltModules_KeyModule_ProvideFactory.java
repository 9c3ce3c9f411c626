/*
 * Yields the Boolean key-set entry for ExperienceCourseStatisticsViewModel by forwarding to
 * KeyModule.provide. The create method always returns the same instance, stored in a nested holder
 * class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse;

import dagger.internal.Factory;

public final class ExperienceCourseStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExperienceCourseStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExperienceCourseStatisticsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded when create first touches it, so the shared factory object is built
   * lazily on that first call.
   */
  private static final class InstanceHolder {
    private static final ExperienceCourseStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExperienceCourseStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
