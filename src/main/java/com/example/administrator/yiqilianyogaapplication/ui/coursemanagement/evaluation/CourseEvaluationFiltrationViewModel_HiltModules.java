/*
 * Registers CourseEvaluationFiltrationViewModel with Hilt's view-model lookup through two Dagger
 * modules under the same class key. KeyModule adds the class to the key set and BindsModule maps
 * that key to the view model typed as ViewModel. Both entries must use the same class key or
 * lookup by class fails.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseEvaluationFiltrationViewModel_HiltModules {
  private CourseEvaluationFiltrationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseEvaluationFiltrationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries nothing; the contribution is the class key attached by the
      // annotations.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseEvaluationFiltrationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseEvaluationFiltrationViewModel vm);
  }
}
