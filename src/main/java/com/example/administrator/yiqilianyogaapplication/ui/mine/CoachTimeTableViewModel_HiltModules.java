/*
 * Registers CoachTimeTableViewModel in Hilt's view-model maps through two Dagger modules keyed by
 * the class. KeyModule puts the class in the key set. BindsModule maps the same key to the view
 * model as a ViewModel. A lookup needs both entries under the same key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachTimeTableViewModel_HiltModules {
  private CoachTimeTableViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachTimeTableViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachTimeTableViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CoachTimeTableViewModel vm);
  }
}
