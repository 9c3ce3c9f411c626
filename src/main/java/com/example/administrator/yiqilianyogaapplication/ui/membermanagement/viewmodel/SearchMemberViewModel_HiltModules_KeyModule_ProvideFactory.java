/*
 * Exposes KeyModule.provide() as a Factory of Boolean. Each get() forwards to
 * SearchMemberViewModel_HiltModules.KeyModule and returns true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import dagger.internal.Factory;

public final class SearchMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM sets INSTANCE once, at the first create() call, and all create() calls share it.
   */
  private static final class InstanceHolder {
    private static final SearchMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
