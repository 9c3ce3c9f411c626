/*
 * Dagger factory returning CoachSynchronizationSettingViewModel's KeyModule constant through one
 * shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class CoachSynchronizationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachSynchronizationSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same holder instance on every call, so callers never allocate a factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachSynchronizationSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation on first access creates INSTANCE once, under JVM locking.
   */
  private static final class InstanceHolder {
    private static final CoachSynchronizationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachSynchronizationSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
