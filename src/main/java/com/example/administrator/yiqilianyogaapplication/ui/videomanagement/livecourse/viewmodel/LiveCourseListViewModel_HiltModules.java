/*
 * Adds LiveCourseListViewModel to Hilt's view-model maps through two Dagger modules sharing a lazy
 * class key. BindsModule maps that key to the injected instance as a ViewModel, and KeyModule
 * records the same key in the key-set map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveCourseListViewModel_HiltModules {
  private LiveCourseListViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LiveCourseListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LiveCourseListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LiveCourseListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only fills the value slot of the key-set entry.
      return true;
    }
  }
}
