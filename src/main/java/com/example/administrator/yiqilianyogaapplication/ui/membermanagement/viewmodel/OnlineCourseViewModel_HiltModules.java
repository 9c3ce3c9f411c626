/*
 * Hooks OnlineCourseViewModel into Hilt's ViewModel multibindings. BindsModule contributes the
 * instance, and KeyModule contributes its class key to the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnlineCourseViewModel_HiltModules {
  private OnlineCourseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the OnlineCourseViewModel class key to the injected instance in the HiltViewModelMap
     * map, with no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnlineCourseViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OnlineCourseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is always true. The key set needs only the key's presence under
     * HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnlineCourseViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
