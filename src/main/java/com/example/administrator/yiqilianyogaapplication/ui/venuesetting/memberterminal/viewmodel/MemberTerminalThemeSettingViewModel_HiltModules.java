/*
 * Registers MemberTerminalThemeSettingViewModel with Hilt's ViewModel lookup. KeyModule lists its
 * class in the key set, and BindsModule maps the same class key to the ViewModel binding qualified
 * with HiltViewModelMap.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalThemeSettingViewModel_HiltModules {
  /**
   * Private constructors here and on both modules block instantiation, since Dagger reads only
   * static and abstract members.
   */
  private MemberTerminalThemeSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalThemeSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this entry from the ViewModel's own binding; no module object is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MemberTerminalThemeSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalThemeSettingViewModel vm);
  }
}
