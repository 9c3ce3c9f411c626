/*
 * Registers ConsumptionQueueUpOrderDetailsViewModel with Hilt's view-model lookup through two
 * Dagger modules. KeyModule adds the class as a key in a key set, and BindsModule maps the same
 * class key to the instance as a ViewModel. The two keys must match for a request by class to find
 * the binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsumptionQueueUpOrderDetailsViewModel_HiltModules {
  private ConsumptionQueueUpOrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsumptionQueueUpOrderDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the registration is the entry stored under the class key, and the value
      // carries no meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsumptionQueueUpOrderDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ConsumptionQueueUpOrderDetailsViewModel vm);
  }
}
