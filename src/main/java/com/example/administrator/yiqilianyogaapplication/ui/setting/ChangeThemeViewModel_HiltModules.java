/*
 * Registers ChangeThemeViewModel in Hilt's view-model map. BindsModule maps the class key to the
 * view model instance, and KeyModule adds the same class key to the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeThemeViewModel_HiltModules {
  private ChangeThemeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeThemeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChangeThemeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeThemeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the class key in the key set matters.
      return true;
    }
  }
}
