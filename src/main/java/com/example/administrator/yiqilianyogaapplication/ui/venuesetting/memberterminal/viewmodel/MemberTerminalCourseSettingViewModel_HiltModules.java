/*
 * Registers MemberTerminalCourseSettingViewModel with Hilt through two companion Dagger modules.
 * BindsModule places the view model in the ViewModel map under its class key, while KeyModule puts
 * that key into the key set. The two entries are tied together only by sharing the same class key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalCourseSettingViewModel_HiltModules {
  private MemberTerminalCourseSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Private constructor; Dagger uses only the abstract binding declared below.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberTerminalCourseSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalCourseSettingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always yields the same constant, so only the key of this entry carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalCourseSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
