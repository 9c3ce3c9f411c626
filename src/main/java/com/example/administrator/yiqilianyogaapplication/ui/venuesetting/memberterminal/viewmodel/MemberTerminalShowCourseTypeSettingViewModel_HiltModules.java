/*
 * Makes MemberTerminalShowCourseTypeSettingViewModel injectable through Hilt's ViewModel maps. The
 * class key goes into the boolean key set via KeyModule and into the ViewModel map via
 * BindsModule; both use the same LazyClassKey so the entries match.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalShowCourseTypeSettingViewModel_HiltModules {
  private MemberTerminalShowCourseTypeSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true; what counts is that the class key exists in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalShowCourseTypeSettingViewModel.class)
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
    @LazyClassKey(MemberTerminalShowCourseTypeSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalShowCourseTypeSettingViewModel vm);
  }
}
