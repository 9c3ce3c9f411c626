/*
 * Makes MarketingOrderDetailsViewModel available through Hilt's view-model map. BindsModule binds
 * the concrete class as a ViewModel entry under its class key. KeyModule contributes the same key
 * to the HiltViewModelMap key set. Both contributions must name the same class, or the lookup will
 * not match the binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketingOrderDetailsViewModel_HiltModules {
  private MarketingOrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketingOrderDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MarketingOrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketingOrderDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is used; the returned true carries no further meaning.
      return true;
    }
  }
}
