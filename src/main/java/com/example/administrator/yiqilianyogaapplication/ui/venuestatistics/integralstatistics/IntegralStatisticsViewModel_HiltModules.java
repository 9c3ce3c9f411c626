/*
 * Places IntegralStatisticsViewModel in two Dagger map multibindings keyed lazily by its class.
 * KeyModule contributes a true entry marking the class as a key, while BindsModule maps that same
 * key to the view model, typed as ViewModel.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntegralStatisticsViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the outer class exists only to hold the two
   * modules.
   */
  private IntegralStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntegralStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the class key's presence in the set is used.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntegralStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(IntegralStatisticsViewModel vm);
  }
}
