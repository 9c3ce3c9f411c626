/*
 * Adds PosterDisplayViewModel to Hilt's view-model lookup. BindsModule binds the injected instance
 * as a ViewModel under the class key, and KeyModule maps that same key to true in the key-set map.
 * The outer class and both modules have private constructors, so none can be instantiated.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PosterDisplayViewModel_HiltModules {
  private PosterDisplayViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PosterDisplayViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PosterDisplayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PosterDisplayViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
