/*
 * Makes MemberTerminalLeaveSettingViewModel available to Hilt's ViewModel lookup. KeyModule puts
 * its class into the key set, and BindsModule maps the same class key to the ViewModel binding.
 * Both modules use the same LazyClassKey, so the two maps line up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalLeaveSettingViewModel_HiltModules {
  /**
   * Private constructors on the outer class and on both modules block instantiation, since Dagger
   * only reads their static and abstract members.
   */
  private MemberTerminalLeaveSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalLeaveSettingViewModel.class)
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
    @LazyClassKey(MemberTerminalLeaveSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalLeaveSettingViewModel vm);
  }
}
