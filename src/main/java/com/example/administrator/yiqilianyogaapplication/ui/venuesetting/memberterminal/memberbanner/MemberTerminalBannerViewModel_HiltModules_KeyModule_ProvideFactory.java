/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean>; get() boxes the constant returned
 * by the module.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner;

import dagger.internal.Factory;

public final class MemberTerminalBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberTerminalBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberTerminalBannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared factory until create() first touches it,
   * and class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MemberTerminalBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberTerminalBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
