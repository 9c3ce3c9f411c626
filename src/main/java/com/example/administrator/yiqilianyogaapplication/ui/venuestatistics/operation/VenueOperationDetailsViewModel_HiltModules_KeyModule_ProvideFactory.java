/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, with each get call forwarding to that
 * static method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation;

import dagger.internal.Factory;

public final class VenueOperationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VenueOperationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class is loaded, and the instance is built, only on
    // the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VenueOperationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VenueOperationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenueOperationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
