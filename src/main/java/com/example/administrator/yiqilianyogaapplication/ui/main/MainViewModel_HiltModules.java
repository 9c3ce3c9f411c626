/*
 * Registers MainViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the MainViewModel binding into the HiltViewModelMap, keyed by its class. KeyModule adds
 * that same class key to the map's key set, which marks the view model as one Hilt can supply.
 */
package com.example.administrator.yiqilianyogaapplication.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what matters is that the class key appears in the key set.
      return true;
    }
  }
}
