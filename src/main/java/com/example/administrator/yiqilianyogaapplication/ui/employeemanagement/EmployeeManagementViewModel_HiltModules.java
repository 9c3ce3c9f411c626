/*
 * Adds EmployeeManagementViewModel to Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the concrete view model into the ViewModel map under its class key; KeyModule
 * puts the same key with the value true into the key set. The outer class and both modules have
 * private constructors, so none can be instantiated.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployeeManagementViewModel_HiltModules {
  private EmployeeManagementViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(EmployeeManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(EmployeeManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(EmployeeManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
