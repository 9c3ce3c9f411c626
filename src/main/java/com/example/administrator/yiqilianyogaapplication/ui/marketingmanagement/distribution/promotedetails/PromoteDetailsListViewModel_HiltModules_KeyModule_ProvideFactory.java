/*
 * Turns KeyModule.provide into a Factory of Boolean; get and provide both return true. create
 * hands back one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

import dagger.internal.Factory;

public final class PromoteDetailsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoteDetailsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoteDetailsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this nested class is first loaded, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final PromoteDetailsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoteDetailsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
