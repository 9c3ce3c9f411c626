/*
 * Registers CourseEvaluationViewModel for Hilt under its class key through two modules. KeyModule
 * places the class in the key set, and BindsModule binds the view model as a ViewModel in the map
 * under the same key. Lookup depends on both entries naming the same class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseEvaluationViewModel_HiltModules {
  private CourseEvaluationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseEvaluationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the annotated class key matters here; the value true is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseEvaluationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseEvaluationViewModel vm);
  }
}
