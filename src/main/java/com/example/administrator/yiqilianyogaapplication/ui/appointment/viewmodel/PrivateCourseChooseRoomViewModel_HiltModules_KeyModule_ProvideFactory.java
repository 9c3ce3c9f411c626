/*
 * Provides PrivateCourseChooseRoomViewModel's key-set marker, the constant true, through one
 * shared stateless factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import dagger.internal.Factory;

public final class PrivateCourseChooseRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the result of provide() into Boolean.
    return provide();
  }

  public static PrivateCourseChooseRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivateCourseChooseRoomViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created once, when this class is first initialised on create().
   */
  private static final class InstanceHolder {
    private static final PrivateCourseChooseRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateCourseChooseRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
