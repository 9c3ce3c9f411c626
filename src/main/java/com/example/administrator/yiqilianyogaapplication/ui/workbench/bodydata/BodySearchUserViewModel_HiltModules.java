/*
 * Registers BodySearchUserViewModel with Hilt: BindsModule maps its class key to the instance
 * binding, and KeyModule adds the same key to the key set that marks which view models Hilt can
 * build.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BodySearchUserViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and cannot be created from
   * outside.
   */
  private BodySearchUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BodySearchUserViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BodySearchUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BodySearchUserViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set only records the key, so the value is fixed at true.
      return true;
    }
  }
}
