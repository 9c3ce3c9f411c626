/*
 * Registers LeaveExpireRemindViewModel with Hilt's view-model maps. BindsModule adds the instance
 * to the ViewModel map. KeyModule adds a true marker to the key set under the same lazy class key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveExpireRemindViewModel_HiltModules {
  private LeaveExpireRemindViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound by Dagger with no body, exposing the injected LeaveExpireRemindViewModel as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeaveExpireRemindViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LeaveExpireRemindViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaveExpireRemindViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Fixed marker; the key entry is what matters.
      return true;
    }
  }
}
