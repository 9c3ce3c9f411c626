/*
 * Registers CourseTimeTableViewModel with Hilt's view model lookup. BindsModule binds the concrete
 * class as a ViewModel in the HiltViewModelMap, and KeyModule puts the same lazy class key into
 * the key set with the value true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseTimeTableViewModel_HiltModules {
  /**
   * Holds only the two nested modules and is never instantiated.
   */
  private CourseTimeTableViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseTimeTableViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseTimeTableViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseTimeTableViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
