/*
 * Registers AddVideoCourseViewModel for Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model in a ViewModel map keyed by its class. KeyModule adds that
 * class key to a key set via a boolean provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddVideoCourseViewModel_HiltModules {
  private AddVideoCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding only: Dagger builds the view model from its injectable constructor and stores it as
     * a ViewModel under this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddVideoCourseViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddVideoCourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true here is just a marker value, since the key-set entry itself is what gets
     * contributed.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddVideoCourseViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
