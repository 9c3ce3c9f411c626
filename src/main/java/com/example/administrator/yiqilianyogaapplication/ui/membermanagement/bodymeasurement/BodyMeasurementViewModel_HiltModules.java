/*
 * Registers BodyMeasurementViewModel in Hilt's view-model map in two parts. BindsModule maps the
 * class key to the view model instance. KeyModule records the same key in the key set, so both
 * must name the same class for lookup to work.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BodyMeasurementViewModel_HiltModules {
  private BodyMeasurementViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BodyMeasurementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BodyMeasurementViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BodyMeasurementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is just a marker; only the presence of the key matters.
      return true;
    }
  }
}
