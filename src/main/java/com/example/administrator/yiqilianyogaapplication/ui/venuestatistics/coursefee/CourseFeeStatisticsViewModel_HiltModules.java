/*
 * Registers CourseFeeStatisticsViewModel in two Dagger map multibindings keyed lazily by its
 * class. KeyModule adds a true entry that marks the class as a known key, and BindsModule maps the
 * same key to the view model itself, typed as ViewModel.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseFeeStatisticsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the outer class only groups the two
   * modules.
   */
  private CourseFeeStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseFeeStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the class key in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseFeeStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseFeeStatisticsViewModel vm);
  }
}
