/*
 * Registers AppointmentSettingMainViewModel with Hilt's view model lookup through two Dagger
 * modules: BindsModule puts the class into the ViewModel map keyed by its class, and KeyModule
 * adds a matching entry to the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentSettingMainViewModel_HiltModules {
  private AppointmentSettingMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the map value is the object Dagger already
     * builds for AppointmentSettingMainViewModel, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppointmentSettingMainViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AppointmentSettingMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Lets the key set list this class without building the view model itself.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppointmentSettingMainViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this map, so the value is a fixed true.
      return true;
    }
  }
}
