/*
 * Registers BuyGiftsViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * puts the class into a key set, and BindsModule maps the same class key to the instance as a
 * ViewModel. Both use the same class key, so a lookup by class finds both.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BuyGiftsViewModel_HiltModules {
  private BuyGiftsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BuyGiftsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the entry under the class key carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BuyGiftsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BuyGiftsViewModel vm);
  }
}
