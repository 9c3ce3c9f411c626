/*
 * Registers CourseFeeListViewModel for Hilt under one class key in two maps. BindsModule's map
 * holds the view model as a ViewModel, and KeyModule's key set holds the value true for the same
 * key. If the two keys diverged, the view model would be absent from one of the two maps.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseFeeListViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as only a namespace for the modules.
   */
  private CourseFeeListViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is abstract because Dagger forwards the injected view model into the map itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CourseFeeListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseFeeListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseFeeListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set records membership only, so every entry is true.
      return true;
    }
  }
}
