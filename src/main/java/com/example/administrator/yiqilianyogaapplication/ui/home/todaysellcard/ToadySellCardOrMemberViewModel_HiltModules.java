/*
 * Registers ToadySellCardOrMemberViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same view model class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ToadySellCardOrMemberViewModel_HiltModules {
  private ToadySellCardOrMemberViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the Hilt view model map under its class key, exposed only
     * as the base ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ToadySellCardOrMemberViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ToadySellCardOrMemberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to Hilt's key set; the true value only marks membership, and the key must
     * match the one used in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ToadySellCardOrMemberViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
