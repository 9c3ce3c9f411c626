/*
 * Adds AppointmentPrivateCourseFreeModeViewModel to Hilt's view model lookup. BindsModule
 * contributes the instance to HiltViewModelMap, and KeyModule contributes a true entry to its
 * KeySet, both keyed by the same class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentPrivateCourseFreeModeViewModel_HiltModules {
  private AppointmentPrivateCourseFreeModeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppointmentPrivateCourseFreeModeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AppointmentPrivateCourseFreeModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentPrivateCourseFreeModeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; the key, not the value, carries the information.
      return true;
    }
  }
}
