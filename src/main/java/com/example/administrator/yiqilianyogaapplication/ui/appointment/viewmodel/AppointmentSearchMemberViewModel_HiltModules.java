/*
 * Registers AppointmentSearchMemberViewModel for Hilt lookup. BindsModule places the instance in
 * HiltViewModelMap, and KeyModule places a true marker in its KeySet, both under the same class
 * key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentSearchMemberViewModel_HiltModules {
  private AppointmentSearchMemberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppointmentSearchMemberViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AppointmentSearchMemberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentSearchMemberViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; only its key is significant.
      return true;
    }
  }
}
