/*
 * Adapts KeyModule.provide into a Dagger Factory of Boolean, and each get call forwards to it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

import dagger.internal.Factory;

public final class LiveRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same lazily built instance is returned on every create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveRoomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LiveRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
