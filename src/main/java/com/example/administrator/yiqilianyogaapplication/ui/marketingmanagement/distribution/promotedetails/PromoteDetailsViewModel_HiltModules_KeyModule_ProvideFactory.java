/*
 * Adapts KeyModule.provide to a Factory of Boolean that always gives true. Each create call
 * returns the same instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

import dagger.internal.Factory;

public final class PromoteDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoteDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoteDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until create is first called, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final PromoteDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoteDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
