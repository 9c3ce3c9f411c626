/*
 * Registers RoleListViewModel with Hilt through two Dagger modules that use the same lazy class
 * key. KeyModule puts that key into the HiltViewModelMap key set. BindsModule maps the key to the
 * RoleListViewModel, bound as a ViewModel. The two keys must match for the view model to be found.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoleListViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private RoleListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoleListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; only the map key it is stored under is used.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoleListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RoleListViewModel vm);
  }
}
