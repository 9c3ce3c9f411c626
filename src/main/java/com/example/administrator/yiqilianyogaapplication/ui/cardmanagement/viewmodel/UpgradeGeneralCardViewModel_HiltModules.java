/*
 * Registers UpgradeGeneralCardViewModel with Hilt: BindsModule maps the view model into the
 * ViewModel map, and KeyModule adds its class key to the key set map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpgradeGeneralCardViewModel_HiltModules {
  private UpgradeGeneralCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpgradeGeneralCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(UpgradeGeneralCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt reads this map's keys to learn which view model classes it can inject; the returned
     * true is the entry's value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpgradeGeneralCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
