/*
 * Registers MemberTerminalBannerViewModel with Hilt's view model lookup through two Dagger modules
 * that work as a pair. BindsModule puts the view model into the map of ViewModel providers keyed
 * by its class. KeyModule adds that same class key to the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalBannerViewModel_HiltModules {
  private MemberTerminalBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberTerminalBannerViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalBannerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so this map entry carries information only through its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalBannerViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
