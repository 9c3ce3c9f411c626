/*
 * Adds ExperienceCourseStatisticsViewModel to two Dagger map multibindings keyed lazily by its
 * class. KeyModule contributes a true value that records the class as a key, and BindsModule binds
 * the same key to the view model instance, exposed as ViewModel.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExperienceCourseStatisticsViewModel_HiltModules {
  /**
   * The private constructor prevents instances, since this class only serves as a container for
   * the two nested modules.
   */
  private ExperienceCourseStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExperienceCourseStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the class key matters to consumers of the
      // key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExperienceCourseStatisticsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ExperienceCourseStatisticsViewModel vm);
  }
}
