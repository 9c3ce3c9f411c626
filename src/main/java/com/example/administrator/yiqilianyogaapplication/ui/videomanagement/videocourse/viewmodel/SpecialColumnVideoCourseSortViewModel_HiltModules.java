/*
 * Makes SpecialColumnVideoCourseSortViewModel available to Hilt's view model lookup through two
 * Dagger modules. BindsModule adds the view model to a map of ViewModels keyed by its class.
 * KeyModule adds the same class key to a key set using a boolean provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpecialColumnVideoCourseSortViewModel_HiltModules {
  private SpecialColumnVideoCourseSortViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding only, so Dagger creates the view model through its injectable constructor and
     * exposes it as a ViewModel under this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SpecialColumnVideoCourseSortViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SpecialColumnVideoCourseSortViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is a marker value, since what this provider contributes is the class key
     * in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SpecialColumnVideoCourseSortViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
