/*
 * Registers PosterEditorViewModel with Hilt through two Dagger modules keyed by the same class.
 * KeyModule puts the class into Hilt's set of ViewModel keys, and BindsModule maps that key to the
 * injected instance that Hilt's ViewModel factory looks up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PosterEditorViewModel_HiltModules {
  private PosterEditorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PosterEditorViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true carries no data; the entry exists so that the class key shows up in Hilt's key
      // set.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PosterEditorViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PosterEditorViewModel vm);
  }
}
