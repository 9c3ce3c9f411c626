/*
 * Registers CardPaymentRecordViewModel with Hilt's view model lookup through two maps, both keyed
 * lazily by its class. BindsModule exposes the injected instance as a ViewModel, and KeyModule
 * adds a flag that marks the class as a known key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardPaymentRecordViewModel_HiltModules {
  private CardPaymentRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardPaymentRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CardPaymentRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardPaymentRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here, and the value is always true.
      return true;
    }
  }
}
