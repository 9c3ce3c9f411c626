/*
 * Registers MemberTerminalShowCourseSettingViewModel with Hilt: KeyModule adds its class to the
 * key set of injectable ViewModels, and BindsModule maps that same class key to the ViewModel
 * binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalShowCourseSettingViewModel_HiltModules {
  private MemberTerminalShowCourseSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is fixed and carries no data; only the key entry matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalShowCourseSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberTerminalShowCourseSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalShowCourseSettingViewModel vm);
  }
}
