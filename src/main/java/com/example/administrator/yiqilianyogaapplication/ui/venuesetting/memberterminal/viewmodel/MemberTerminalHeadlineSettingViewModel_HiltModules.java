/*
 * Registers MemberTerminalHeadlineSettingViewModel with Hilt's ViewModel lookup through two Dagger
 * modules. One adds the class to Hilt's key set of injectable ViewModels, and the other maps the
 * same class key to the ViewModel binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalHeadlineSettingViewModel_HiltModules {
  private MemberTerminalHeadlineSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no information; only the presence of the class key in the key-set map
     * counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalHeadlineSettingViewModel.class)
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
    @LazyClassKey(MemberTerminalHeadlineSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalHeadlineSettingViewModel vm);
  }
}
