/*
 * Registers IntegralSettingViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule contributes the injected instance, typed as ViewModel, under the view model's class
 * key. KeyModule adds the same class key to a key set with the value true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntegralSettingViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two nested
   * modules.
   */
  private IntegralSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to its ViewModel supertype. It uses the same class key as
     * KeyModule, so the map entry and the key-set entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IntegralSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(IntegralSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so only the key's presence in the set carries meaning, not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IntegralSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
