/*
 * Registers VenueManageViewModel with Hilt. BindsModule maps the ViewModel under its class key in
 * the HiltViewModelMap, and KeyModule places a true marker under the same key in the KeySet map,
 * which lists the registered classes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VenueManageViewModel_HiltModules {
  private VenueManageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VenueManageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VenueManageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VenueManageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is a marker, since the map key identifies the class.
      return true;
    }
  }
}
