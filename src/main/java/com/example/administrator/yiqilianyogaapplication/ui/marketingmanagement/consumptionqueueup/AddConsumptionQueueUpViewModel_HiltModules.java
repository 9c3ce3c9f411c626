/*
 * Registers AddConsumptionQueueUpViewModel with Hilt's view-model lookup through two Dagger
 * modules. KeyModule places the class in a key set, and BindsModule maps the same class key to the
 * instance as a ViewModel. Both modules must use the same key for the view model to be found when
 * requested by class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddConsumptionQueueUpViewModel_HiltModules {
  private AddConsumptionQueueUpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddConsumptionQueueUpViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true; the key set reads the presence of the class-keyed entry, not this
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
    @LazyClassKey(AddConsumptionQueueUpViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddConsumptionQueueUpViewModel vm);
  }
}
