/*
 * Adds CardSalesStatisticsViewModel to Hilt's view model maps under a lazy class key. BindsModule
 * maps that key to the injected instance as a ViewModel, and KeyModule records the same key in the
 * key set so the lookup knows the class is injectable.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardSalesStatisticsViewModel_HiltModules {
  private CardSalesStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardSalesStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CardSalesStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardSalesStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks membership in the key set, so it is always true.
      return true;
    }
  }
}
