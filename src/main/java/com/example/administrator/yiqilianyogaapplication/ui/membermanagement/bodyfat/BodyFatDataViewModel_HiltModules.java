/*
 * Registers BodyFatDataViewModel in Hilt's view-model map in two halves. BindsModule maps the
 * class key to the view model instance. KeyModule puts the same class key into the key set, so
 * both modules must use the same key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BodyFatDataViewModel_HiltModules {
  private BodyFatDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BodyFatDataViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BodyFatDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BodyFatDataViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean is only a presence marker; the class key carries the meaning.
      return true;
    }
  }
}
