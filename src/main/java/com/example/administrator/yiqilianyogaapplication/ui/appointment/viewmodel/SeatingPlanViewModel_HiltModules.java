/*
 * Adds SeatingPlanViewModel to Hilt's view-model lookup. BindsModule puts the instance in the
 * ViewModel map, and KeyModule records its class in the key set with a true value, both under the
 * same lazy class key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeatingPlanViewModel_HiltModules {
  private SeatingPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies this binding itself, exposing the injected SeatingPlanViewModel as a
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SeatingPlanViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SeatingPlanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeatingPlanViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned flag is a marker; registering the key is the point.
      return true;
    }
  }
}
