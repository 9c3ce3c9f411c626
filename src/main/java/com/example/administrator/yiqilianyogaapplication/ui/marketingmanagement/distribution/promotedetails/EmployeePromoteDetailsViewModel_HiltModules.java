/*
 * Adds EmployeePromoteDetailsViewModel to Hilt's view-model maps, keyed lazily by its class.
 * BindsModule contributes the instance itself as a ViewModel, and KeyModule puts true under the
 * same key in the key-set map. The private constructors keep both module classes from being
 * instantiated.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployeePromoteDetailsViewModel_HiltModules {
  private EmployeePromoteDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmployeePromoteDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(EmployeePromoteDetailsViewModel employeePromoteDetailsViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmployeePromoteDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // This entry carries only the key; its value is the constant true.
      return true;
    }
  }
}
