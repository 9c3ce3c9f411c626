/*
 * Makes BacklogViewModel reachable through Hilt's view-model lookup. BindsModule binds the
 * instance into the ViewModel map. KeyModule adds a true marker under the same lazy class key to
 * the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BacklogViewModel_HiltModules {
  private BacklogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body needed; Dagger wires the injected BacklogViewModel in as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BacklogViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BacklogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BacklogViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant marker; presence of the key is what is used.
      return true;
    }
  }
}
