/*
 * Ties RolePermissionsSettingViewModel into Hilt's view-model lookup with two Dagger modules keyed
 * lazily by the same class. KeyModule marks the key as present in the HiltViewModelMap key set.
 * BindsModule binds the injected instance to ViewModel under that key. A mismatch between the keys
 * would leave the view model unresolvable.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RolePermissionsSettingViewModel_HiltModules {
  /**
   * Never instantiated; the class only nests the modules.
   */
  private RolePermissionsSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RolePermissionsSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is a placeholder entry; lookups only check the key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RolePermissionsSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RolePermissionsSettingViewModel vm);
  }
}
