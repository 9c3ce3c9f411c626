/*
 * Registers RegisterAccountViewModel with Hilt's view model lookup through two Dagger modules that
 * use the same class key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterAccountViewModel_HiltModules {
  private RegisterAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the injected view model to the Hilt view model map, keyed by its class and typed
     * as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisterAccountViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RegisterAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to Hilt's key set; true only marks presence, and the key has to match
     * BindsModule's.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegisterAccountViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
