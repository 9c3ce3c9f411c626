/*
 * Makes KeyModule's constant available to Dagger as a Factory<Boolean>; get() forwards to the
 * static provide() and boxes the result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import dagger.internal.Factory;

public final class MemberTerminalExpiredCourseShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalExpiredCourseShowViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalExpiredCourseShowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the one shared, stateless factory when create() first reads it, and never
   * again.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalExpiredCourseShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalExpiredCourseShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
