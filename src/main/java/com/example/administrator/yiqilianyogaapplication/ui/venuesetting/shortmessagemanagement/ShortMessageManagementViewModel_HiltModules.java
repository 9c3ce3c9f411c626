/*
 * Hooks ShortMessageManagementViewModel into Hilt's view-model maps through two Dagger modules.
 * BindsModule binds the view model as a ViewModel entry keyed lazily by its class. KeyModule
 * contributes a true flag under that same class key to the key-set map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShortMessageManagementViewModel_HiltModules {
  private ShortMessageManagementViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShortMessageManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ShortMessageManagementViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShortMessageManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
