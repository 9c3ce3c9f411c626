/*
 * Registers QueueUpViewModel with Hilt through two Dagger modules. One puts the view model itself
 * into the ViewModel map. The other puts a true marker under the same lazy class key into the key
 * set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QueueUpViewModel_HiltModules {
  private QueueUpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger maps the injected QueueUpViewModel onto ViewModel, with no method
     * body to run.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QueueUpViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(QueueUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QueueUpViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is a fixed marker.
      return true;
    }
  }
}
