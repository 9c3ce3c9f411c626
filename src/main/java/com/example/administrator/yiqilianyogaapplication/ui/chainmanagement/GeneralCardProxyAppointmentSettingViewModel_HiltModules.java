/*
 * Ties GeneralCardProxyAppointmentSettingViewModel into Hilt's ViewModel lookup. The abstract
 * BindsModule exposes the concrete class as a ViewModel map entry, and KeyModule contributes a
 * matching KeySet entry. The two entries share one LazyClassKey, so they describe the same class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralCardProxyAppointmentSettingViewModel_HiltModules {
  private GeneralCardProxyAppointmentSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeneralCardProxyAppointmentSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GeneralCardProxyAppointmentSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeneralCardProxyAppointmentSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true, because the entry's presence under the class key is what counts.
      return true;
    }
  }
}
