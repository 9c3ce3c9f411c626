/*
 * Registers CoachSynchronizationSettingViewModel with Hilt: BindsModule binds it into the
 * ViewModel map by class key, and KeyModule adds that class to the key set map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachSynchronizationSettingViewModel_HiltModules {
  private CoachSynchronizationSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachSynchronizationSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CoachSynchronizationSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt checks the keys of this map to find which view model classes it can inject; the value
     * itself is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CoachSynchronizationSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
