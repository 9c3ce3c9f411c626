/*
 * Makes AddSpecialColumnViewModel known to Hilt's view model lookup with two Dagger modules.
 * BindsModule contributes the view model to a ViewModel map under its class key. KeyModule
 * contributes the same key to a key set through a boolean provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddSpecialColumnViewModel_HiltModules {
  private AddSpecialColumnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares the map entry as a binding only, so Dagger supplies the instance from the view
     * model's own injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddSpecialColumnViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddSpecialColumnViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true acts only as a marker, since what this provider adds is the class key to
     * the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddSpecialColumnViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
