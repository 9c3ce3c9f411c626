/*
 * Links CourseFeeSettingViewModel into Hilt's view model lookup through two map contributions that
 * share one class key. BindsModule maps the key to the view model as a ViewModel, and KeyModule
 * maps the same key to true in a key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseFeeSettingViewModel_HiltModules {
  /**
   * A private constructor keeps this class a pure container for the two modules.
   */
  private CourseFeeSettingViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the body; the injected CourseFeeSettingViewModel is entered into the map
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CourseFeeSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseFeeSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseFeeSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what registers the view model, and the boolean carries no further meaning.
      return true;
    }
  }
}
