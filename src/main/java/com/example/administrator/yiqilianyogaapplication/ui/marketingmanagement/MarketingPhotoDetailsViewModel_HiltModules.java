/*
 * Hooks MarketingPhotoDetailsViewModel into Hilt's view-model lookup. BindsModule enters the class
 * into the HiltViewModelMap as a ViewModel binding under its class key. KeyModule registers the
 * same key in the map's key set. The two entries are matched by that shared class key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketingPhotoDetailsViewModel_HiltModules {
  private MarketingPhotoDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketingPhotoDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MarketingPhotoDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketingPhotoDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // This value only marks membership; it is the key in the key set that Hilt reads.
      return true;
    }
  }
}
