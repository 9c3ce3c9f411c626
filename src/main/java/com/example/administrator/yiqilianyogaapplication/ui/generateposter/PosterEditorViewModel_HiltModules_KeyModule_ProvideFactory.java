/*
 * Dagger factory for the constant true that PosterEditorViewModel_HiltModules.KeyModule
 * contributes. Both get and the static provide delegate to that module method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import dagger.internal.Factory;

public final class PosterEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns a single shared instance, because the factory holds no state.
   */
  public static PosterEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PosterEditorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating that instance until create first touches it, using the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final PosterEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PosterEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
