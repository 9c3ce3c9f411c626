/*
 * Makes PeaMallManagementViewModel available to Hilt's ViewModel map. BindsModule provides the
 * instance binding keyed by class, and KeyModule adds a constant marker under the same
 * LazyClassKey in the KeySet map. The two entries must use matching keys.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PeaMallManagementViewModel_HiltModules {
  private PeaMallManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PeaMallManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PeaMallManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PeaMallManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, because the map key carries the meaning and not this value.
      return true;
    }
  }
}
