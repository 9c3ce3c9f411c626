/*
 * Connects NoClassesManyDayReminderViewModel to Hilt's ViewModel maps through a binding module and
 * a key module, both of which are uninstantiable.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoClassesManyDayReminderViewModel_HiltModules {
  private NoClassesManyDayReminderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as a ViewModel entry in the HiltViewModelMap, keyed lazily by
     * the class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NoClassesManyDayReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(NoClassesManyDayReminderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the HiltViewModelMap.KeySet map with the value true; the presence of the
     * key is what registers it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NoClassesManyDayReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
