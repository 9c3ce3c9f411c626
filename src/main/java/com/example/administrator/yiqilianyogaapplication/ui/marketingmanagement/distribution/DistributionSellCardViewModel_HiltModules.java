/*
 * Registers DistributionSellCardViewModel with Hilt's view-model lookup using two Dagger modules:
 * BindsModule puts the view model, typed as ViewModel, into a map keyed by its class, and
 * KeyModule records that same class key in a separate key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DistributionSellCardViewModel_HiltModules {
  private DistributionSellCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the view model's own injection as the ViewModel map value, and the lazy class
     * key delays loading the class until lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DistributionSellCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DistributionSellCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DistributionSellCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true only marks presence, so this entry contributes the class key to the key
      // set.
      return true;
    }
  }
}
