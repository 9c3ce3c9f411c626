/*
 * Exposes PosterDisplayViewModel's KeyModule.provide to Dagger as a Factory<Boolean>. get returns
 * the boxed value of the static provide, which forwards to the module. The factory holds no
 * fields, so create returns one shared instance from a nested holder class that the JVM
 * initializes on first access.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PosterDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PosterDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PosterDisplayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PosterDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PosterDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
