/*
 * A Dagger Factory for the Boolean marker from the KeyModule of
 * DeleteBranchVenueViewModel_HiltModules. get() and the static provide() both delegate to
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import dagger.internal.Factory;

public final class DeleteBranchVenueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteBranchVenueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteBranchVenueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With the holder idiom, the instance is built on the first call to create(), and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DeleteBranchVenueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteBranchVenueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
