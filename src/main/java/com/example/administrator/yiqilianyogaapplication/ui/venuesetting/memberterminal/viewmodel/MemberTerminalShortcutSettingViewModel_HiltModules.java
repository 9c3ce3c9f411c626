/*
 * Hooks MemberTerminalShortcutSettingViewModel into Hilt's ViewModel lookup: KeyModule records its
 * class in the key set, and BindsModule binds that class key to the ViewModel in the
 * HiltViewModelMap map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalShortcutSettingViewModel_HiltModules {
  /**
   * Never instantiated; Dagger uses only the modules' static and abstract methods.
   */
  private MemberTerminalShortcutSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is a placeholder value; the class key is what places the class in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalShortcutSettingViewModel.class)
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
    @LazyClassKey(MemberTerminalShortcutSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalShortcutSettingViewModel vm);
  }
}
