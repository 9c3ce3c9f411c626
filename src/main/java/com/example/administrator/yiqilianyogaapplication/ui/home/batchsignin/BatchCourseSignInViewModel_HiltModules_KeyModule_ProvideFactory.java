/*
 * Dagger factory for the true flag from BatchCourseSignInViewModel_HiltModules.KeyModule. get and
 * provide forward to that module method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin;

import dagger.internal.Factory;

public final class BatchCourseSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same stateless instance on every call.
   */
  public static BatchCourseSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatchCourseSignInViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so the singleton is built lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final BatchCourseSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatchCourseSignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
