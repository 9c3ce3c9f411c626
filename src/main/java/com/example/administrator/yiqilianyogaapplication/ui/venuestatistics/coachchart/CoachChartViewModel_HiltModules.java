/*
 * Registers CoachChartViewModel in Hilt's view model lookup under a lazy class key. BindsModule
 * supplies the injected instance as a ViewModel, and KeyModule puts the same key into the key set
 * that lists injectable view model classes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coachchart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachChartViewModel_HiltModules {
  private CoachChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachChartViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CoachChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachChartViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key is used, so the value is fixed at true.
      return true;
    }
  }
}
