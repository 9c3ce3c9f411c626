/*
 * Registers DeleteBranchVenueViewModel with Hilt's ViewModel maps through two Dagger modules.
 * BindsModule maps the ViewModel instance into the HiltViewModelMap, and KeyModule adds a marker
 * entry to the HiltViewModelMap.KeySet map. Both use the same LazyClassKey, so the two entries
 * stay paired.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteBranchVenueViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the outer class only groups the nested
   * modules.
   */
  private DeleteBranchVenueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeleteBranchVenueViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DeleteBranchVenueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeleteBranchVenueViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, so the map key alone records that the class is present.
      return true;
    }
  }
}
