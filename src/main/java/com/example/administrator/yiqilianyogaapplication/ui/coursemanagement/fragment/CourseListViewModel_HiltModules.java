/*
 * Registers CourseListViewModel with Hilt using two modules keyed by that class. KeyModule
 * contributes the class to the key set; BindsModule maps the same key to the view model typed as
 * ViewModel. A mismatch between the two keys would break lookup by class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseListViewModel_HiltModules {
  private CourseListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Fixed marker value; what counts is the class key placed on this entry.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseListViewModel vm);
  }
}
