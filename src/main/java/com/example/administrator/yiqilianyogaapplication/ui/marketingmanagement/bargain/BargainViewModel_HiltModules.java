/*
 * Registers BargainViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class as a key in a key set, and BindsModule maps the same class key to the instance as
 * a ViewModel. Both entries use the same key, so they must stay in step.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BargainViewModel_HiltModules {
  private BargainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BargainViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence under the class key matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BargainViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BargainViewModel vm);
  }
}
