/*
 * Adds BrandSettingViewModel to Hilt's view model maps: BindsModule binds the instance as a
 * ViewModel under its class key, and KeyModule adds that key to the key set map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrandSettingViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules.
   */
  private BrandSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrandSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BrandSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key, not the true value, lists the class as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BrandSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
