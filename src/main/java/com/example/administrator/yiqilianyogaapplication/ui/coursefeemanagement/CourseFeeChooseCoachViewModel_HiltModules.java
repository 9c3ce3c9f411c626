/*
 * Adds CourseFeeChooseCoachViewModel to Hilt's view model multibindings. BindsModule puts the
 * instance into a map of ViewModel. KeyModule records the same class key in a key set with the
 * value true. Both modules must use the same LazyClassKey so that the key set and the instance map
 * line up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseFeeChooseCoachViewModel_HiltModules {
  /**
   * The outer class is never instantiated and only groups the modules.
   */
  private CourseFeeChooseCoachViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding whose implementation comes from Dagger; it upcasts the injected view
     * model to ViewModel for the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CourseFeeChooseCoachViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseFeeChooseCoachViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseFeeChooseCoachViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant entry, because the key set only needs the key.
      return true;
    }
  }
}
