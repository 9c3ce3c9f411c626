/*
 * Supplies the KeyModule's true marker through one shared factory object, delegating every get to
 * the module's static method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard;

import dagger.internal.Factory;

public final class ChooseIssueCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseIssueCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseIssueCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the single factory until create is first called, and class
     * initialization runs only once.
     */
    private static final ChooseIssueCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseIssueCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
