/*
 * Registers VideoChoosePayTypeViewModel for Hilt's view-model lookup. BindsModule binds the model
 * as a ViewModel into the HiltViewModelMap multibinding, and KeyModule puts the same class key
 * into the HiltViewModelMap key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoChoosePayTypeViewModel_HiltModules {
  private VideoChoosePayTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoChoosePayTypeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VideoChoosePayTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoChoosePayTypeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence matters; the map key is the view model class, not this value.
      return true;
    }
  }
}
