/*
 * Enters AddEmployeeViewModel into the two maps Hilt reads when it creates view models.
 * BindsModule maps the class key to the injected instance typed as ViewModel, and KeyModule maps
 * the same key to true in the key set; private constructors keep all three classes from being
 * instantiated.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddEmployeeViewModel_HiltModules {
  private AddEmployeeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AddEmployeeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddEmployeeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AddEmployeeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
