/*
 * Registers CoachAppointmentCodeViewModel with Hilt's view-model maps via two Dagger modules that
 * use the same class key. KeyModule marks the class as present in the key set. BindsModule maps
 * that key to the view model as a ViewModel, so a lookup by class can find it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachAppointmentCodeViewModel_HiltModules {
  private CoachAppointmentCodeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachAppointmentCodeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; the entry's key is what records the class.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachAppointmentCodeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CoachAppointmentCodeViewModel vm);
  }
}
