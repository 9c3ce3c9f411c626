/*
 * Supplies the Recommendation ViewModel's key-set value as a Dagger Factory; both get() and
 * provide() pass through to KeyModule.provide() and return true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalRecommendationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Since the factory has no fields, one instance serves all callers; class initialization builds
   * it exactly once.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalRecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
