/*
 * Presents KeyModule's boolean key-set entry as a Dagger Factory. get() returns the static
 * provide(), which forwards to KeyModule.provide(). create() always returns the same stateless
 * instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash;

import dagger.internal.Factory;

public final class InformationFillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InformationFillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InformationFillingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily when create() first loads this holder, and JVM class initialization
   * ensures it is built exactly once.
   */
  private static final class InstanceHolder {
    private static final InformationFillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationFillingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
