/*
 * Enters VenueBusinessStatisticsViewModel into Hilt's view-model maps using two Dagger modules.
 * BindsModule binds the view model as a ViewModel under a lazy class key. KeyModule places a true
 * flag under that same key in the key-set map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VenueBusinessStatisticsViewModel_HiltModules {
  private VenueBusinessStatisticsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VenueBusinessStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VenueBusinessStatisticsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VenueBusinessStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
