/*
 * Turns KeyModule.provide() into a Dagger Factory of Boolean, so the key-set entry for
 * CoachTimeTableViewModel can be requested like any binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import dagger.internal.Factory;

public final class CoachTimeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachTimeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Gives back one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachTimeTableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create(), so the instance is made lazily, once.
   */
  private static final class InstanceHolder {
    private static final CoachTimeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachTimeTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
