/*
 * Enters PeaBeautyListViewModel into Hilt's two multibound maps under its class. BindsModule maps
 * the class to the instance as a ViewModel, and KeyModule records the same class in the key set
 * map, whose values carry no information.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PeaBeautyListViewModel_HiltModules {
  private PeaBeautyListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PeaBeautyListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PeaBeautyListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PeaBeautyListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true, because the entry matters only through its class key.
      return true;
    }
  }
}
