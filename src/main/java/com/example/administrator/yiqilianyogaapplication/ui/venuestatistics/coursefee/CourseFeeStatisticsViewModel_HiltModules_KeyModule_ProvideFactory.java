/*
 * Supplies the Boolean key-set entry for CourseFeeStatisticsViewModel by delegating to
 * KeyModule.provide. The create method returns one shared instance held in a nested holder class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee;

import dagger.internal.Factory;

public final class CourseFeeStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseFeeStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseFeeStatisticsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on first access to create, so the single instance is built only when it
   * is first needed.
   */
  private static final class InstanceHolder {
    private static final CourseFeeStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFeeStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
