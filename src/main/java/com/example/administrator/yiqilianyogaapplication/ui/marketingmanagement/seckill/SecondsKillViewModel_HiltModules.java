/*
 * Registers SecondsKillViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * concrete view model into a map of ViewModel keyed by its class. KeyModule adds the same class
 * key to a separate key set. Both must use the same key for the view model to be found.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SecondsKillViewModel_HiltModules {
  private SecondsKillViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this abstract module from being subclassed outside the class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SecondsKillViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SecondsKillViewModel vm);
  }

  @Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SecondsKillViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant. Only the key's presence in the set matters.
      return true;
    }
  }
}
