/*
 * Registers AddCourseTimeTableViewModel with Hilt's view model lookup through two map entries
 * keyed by its class. One entry binds the instance as a ViewModel, and the other marks the class
 * in the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddCourseTimeTableViewModel_HiltModules {
  /**
   * This class only holds the nested modules, and its private constructor blocks instantiation.
   */
  private AddCourseTimeTableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCourseTimeTableViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddCourseTimeTableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCourseTimeTableViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is unused beyond presence; what matters is that the class key appears in
      // the key-set map.
      return true;
    }
  }
}
