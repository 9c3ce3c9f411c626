/*
 * Makes CardConsumptionStatisticsViewModel findable by Hilt's view model lookup under a lazy class
 * key. BindsModule binds the injected instance into the ViewModel map, and KeyModule enters the
 * same key into the key set of injectable view model classes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardConsumptionStatisticsViewModel_HiltModules {
  private CardConsumptionStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardConsumptionStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CardConsumptionStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardConsumptionStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value carries no meaning beyond marking the key, so it is always true.
      return true;
    }
  }
}
