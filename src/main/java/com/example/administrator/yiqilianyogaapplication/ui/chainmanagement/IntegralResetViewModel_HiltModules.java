/*
 * Contributes IntegralResetViewModel to Hilt's ViewModel maps. BindsModule binds the concrete type
 * into the HiltViewModelMap, and KeyModule records the same class key in the KeySet map, which
 * lists the classes that have entries.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntegralResetViewModel_HiltModules {
  private IntegralResetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntegralResetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(IntegralResetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntegralResetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean carries no information, since only the key placed in the map matters.
      return true;
    }
  }
}
