/*
 * Registers ConsumptionQueueUpListViewModel with Hilt's view-model lookup through two Dagger
 * modules. KeyModule adds the class to a key set, and BindsModule maps the same class key to the
 * instance as a ViewModel. Both rely on the same key, so a change to one must be mirrored in the
 * other.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsumptionQueueUpListViewModel_HiltModules {
  private ConsumptionQueueUpListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsumptionQueueUpListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; what registers the view model is the entry keyed by its class, not this
      // value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsumptionQueueUpListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ConsumptionQueueUpListViewModel vm);
  }
}
