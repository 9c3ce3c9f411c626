/*
 * Registers VideoCourseOrderViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModels keyed by its class. KeyModule adds the
 * same class key to a separate key set by providing a boolean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoCourseOrderViewModel_HiltModules {
  private VideoCourseOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so the map can hand it out under its
     * class key without any extra factory code here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoCourseOrderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VideoCourseOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker value, because the entry that matters is the class key
     * placed into the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoCourseOrderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
