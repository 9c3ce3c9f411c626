/*
 * Presents KeyModule.provide to Dagger as a Factory of Boolean. A single factory instance is
 * created lazily in a holder class and shared by every caller of create.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment;

import dagger.internal.Factory;

public final class CourseFeeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true for the Factory interface.
    return provide();
  }

  public static CourseFeeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // This returns one shared factory, which is built the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseFeeListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseFeeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFeeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
