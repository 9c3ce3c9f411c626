/*
 * Puts PrivateCancelAppointmentRemindViewModel into Hilt's ViewModel registry using a map binding
 * for the instance and a key-set entry for the class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateCancelAppointmentRemindViewModel_HiltModules {
  private PrivateCancelAppointmentRemindViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Binds method has no body; Dagger treats the parameter type as the implementation for the
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrivateCancelAppointmentRemindViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PrivateCancelAppointmentRemindViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the lazily resolved class key to the KeySet map; the value returned is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrivateCancelAppointmentRemindViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
