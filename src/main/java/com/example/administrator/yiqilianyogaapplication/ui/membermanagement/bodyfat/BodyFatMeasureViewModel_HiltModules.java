/*
 * Registers BodyFatMeasureViewModel in Hilt's view-model map. BindsModule maps the class key to
 * the view model instance. KeyModule adds that same key to the key set, so the two keys must stay
 * identical for the view model to be found.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BodyFatMeasureViewModel_HiltModules {
  private BodyFatMeasureViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BodyFatMeasureViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BodyFatMeasureViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BodyFatMeasureViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the true value is a fixed marker.
      return true;
    }
  }
}
