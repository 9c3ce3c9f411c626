/*
 * Hooks AppointmentCourseViewModel into Hilt. BindsModule maps its class key to the injected
 * instance, and KeyModule marks that same key as present in the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentCourseViewModel_HiltModules {
  private AppointmentCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppointmentCourseViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AppointmentCourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentCourseViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the key is what the key set records.
      return true;
    }
  }
}
