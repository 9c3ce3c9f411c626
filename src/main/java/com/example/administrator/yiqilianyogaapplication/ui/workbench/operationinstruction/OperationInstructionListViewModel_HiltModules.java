/*
 * Registers OperationInstructionListViewModel with Hilt's view model map in two halves.
 * BindsModule maps the class key to the view model binding. KeyModule adds the same LazyClassKey
 * to a key set with value true. The keys must match for the lookup to succeed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * 操作指引
 */
public final class OperationInstructionListViewModel_HiltModules {
  private OperationInstructionListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OperationInstructionListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OperationInstructionListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OperationInstructionListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The fixed true is a marker; the set entry's key is what counts.
      return true;
    }
  }
}
