/*
 * Registers BrokerageSettleDetailsViewModel for Hilt's view-model lookup. BindsModule adds the
 * instance binding to the ViewModel map, and KeyModule adds the matching class key to the key set;
 * a view model is resolvable only when both entries exist under the same key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrokerageSettleDetailsViewModel_HiltModules {
  private BrokerageSettleDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key identifies the entry by class name, which keeps the view model class
     * unloaded until it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BrokerageSettleDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BrokerageSettleDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrokerageSettleDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
