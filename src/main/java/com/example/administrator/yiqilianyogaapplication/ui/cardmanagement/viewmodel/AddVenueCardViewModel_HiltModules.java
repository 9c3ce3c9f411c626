/*
 * Registers AddVenueCardViewModel with Hilt through two map contributions keyed by its class.
 * BindsModule puts the injectable instance into the HiltViewModelMap, and KeyModule puts a true
 * flag into the matching key set, which Hilt consults to tell which ViewModel classes it can
 * build.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddVenueCardViewModel_HiltModules {
  private AddVenueCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddVenueCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddVenueCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddVenueCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
