/*
 * Registers MemberCardBalanceReminderViewModel with Hilt's ViewModel lookup: BindsModule maps the
 * class to an instance, and KeyModule records the class in the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberCardBalanceReminderViewModel_HiltModules {
  private MemberCardBalanceReminderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the ViewModel to the HiltViewModelMap under its class; LazyClassKey keys by class name,
     * so the class itself is not loaded when the map is built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MemberCardBalanceReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberCardBalanceReminderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberCardBalanceReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
