/*
 * Registers AppointmentPrivateCourseFreeModeDetailsViewModel with Hilt through two map
 * contributions under one class key: the view model instance in HiltViewModelMap, and a true
 * marker in its KeySet.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentPrivateCourseFreeModeDetailsViewModel_HiltModules {
  private AppointmentPrivateCourseFreeModeDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppointmentPrivateCourseFreeModeDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AppointmentPrivateCourseFreeModeDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentPrivateCourseFreeModeDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is constant.
      return true;
    }
  }
}
