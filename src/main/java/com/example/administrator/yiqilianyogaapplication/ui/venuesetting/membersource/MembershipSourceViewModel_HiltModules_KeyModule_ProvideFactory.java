/*
 * Adapts KeyModule.provide into a Dagger Factory<Boolean>. Both get and the static provide forward
 * to it, and create returns one shared, stateless factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource;

import dagger.internal.Factory;

public final class MembershipSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static MembershipSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns the single holder-owned instance, with no per-call allocation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MembershipSourceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded, and JVM class initialization makes this
     * thread-safe.
     */
    private static final MembershipSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
