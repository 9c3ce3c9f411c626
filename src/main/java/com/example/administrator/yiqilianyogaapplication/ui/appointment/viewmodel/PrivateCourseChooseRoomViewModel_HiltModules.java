/*
 * Registers PrivateCourseChooseRoomViewModel for Hilt view model lookup. BindsModule adds the
 * instance to HiltViewModelMap, and KeyModule adds a true marker to its KeySet, both under the
 * same class key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateCourseChooseRoomViewModel_HiltModules {
  private PrivateCourseChooseRoomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivateCourseChooseRoomViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PrivateCourseChooseRoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivateCourseChooseRoomViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant; only the key matters.
      return true;
    }
  }
}
