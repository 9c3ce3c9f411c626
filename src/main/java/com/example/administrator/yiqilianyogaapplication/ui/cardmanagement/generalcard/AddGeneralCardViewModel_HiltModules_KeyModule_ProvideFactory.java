/*
 * Dagger factory for AddGeneralCardViewModel's key-set entry. It holds no state, so create()
 * always returns the single instance from InstanceHolder. get() boxes the result of provide(), and
 * provide() forwards to KeyModule.provide().
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddGeneralCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddGeneralCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddGeneralCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this when InstanceHolder is first touched, which gives lazy, thread-safe
     * creation.
     */
    private static final AddGeneralCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddGeneralCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
