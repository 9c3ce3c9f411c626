/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean, so every get call forwards to that
 * static method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement;

import dagger.internal.Factory;

public final class VideoChoosePayTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoChoosePayTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back a single shared factory that the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoChoosePayTypeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VideoChoosePayTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoChoosePayTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
