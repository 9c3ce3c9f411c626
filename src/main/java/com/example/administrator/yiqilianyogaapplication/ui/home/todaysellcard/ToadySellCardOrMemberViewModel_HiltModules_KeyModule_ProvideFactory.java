/*
 * Exposes KeyModule's constant true as a Dagger Factory, with get() and the static provide() both
 * delegating to KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard;

import dagger.internal.Factory;

public final class ToadySellCardOrMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ToadySellCardOrMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when the holder class is first touched; sharing works
    // because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ToadySellCardOrMemberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ToadySellCardOrMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToadySellCardOrMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
