package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers GeneralCardListViewModel with Hilt's ViewModel map using two Dagger modules. KeyModule
 * marks the class as injectable by adding a boolean under its class key. BindsModule places the
 * injected instance under that same key, so a lookup by class finds both.
 */
public final class GeneralCardListViewModel_HiltModules {
  private GeneralCardListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(GeneralCardListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(GeneralCardListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GeneralCardListViewModel vm);
  }
}
