/*
 * Registers LeaveManagementViewModel with Hilt's view model map. BindsModule binds the class key
 * to the instance. KeyModule puts the same LazyClassKey into a key set. Renaming the class in only
 * one module would break the match.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveManagementViewModel_HiltModules {
  private LeaveManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeaveManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LeaveManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaveManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present in the set.
      return true;
    }
  }
}
