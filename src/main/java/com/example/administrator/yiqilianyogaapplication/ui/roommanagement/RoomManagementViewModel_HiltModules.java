/*
 * Registers RoomManagementViewModel in Hilt's view-model lookup through two map entries keyed
 * lazily by the class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoomManagementViewModel_HiltModules {
  /**
   * A holder for the nested modules only, so it cannot be constructed.
   */
  private RoomManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected RoomManagementViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoomManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RoomManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Enters the same class key into the key-set map; the constant true is just the entry's value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RoomManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
