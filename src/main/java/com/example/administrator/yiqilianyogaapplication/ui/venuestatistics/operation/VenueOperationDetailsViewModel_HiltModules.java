/*
 * Registers VenueOperationDetailsViewModel with Hilt's view-model lookup through two Dagger
 * modules keyed by the same class. BindsModule places the model in the HiltViewModelMap
 * multibinding as a ViewModel, and KeyModule adds the same class key to the matching key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VenueOperationDetailsViewModel_HiltModules {
  private VenueOperationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VenueOperationDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VenueOperationDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VenueOperationDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the key is present; the class key on the method carries the
      // information.
      return true;
    }
  }
}
