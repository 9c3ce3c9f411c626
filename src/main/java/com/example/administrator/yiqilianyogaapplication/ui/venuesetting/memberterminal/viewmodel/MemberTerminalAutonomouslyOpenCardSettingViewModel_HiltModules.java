/*
 * Makes MemberTerminalAutonomouslyOpenCardSettingViewModel resolvable through Hilt's view model
 * machinery. The abstract BindsModule binds the concrete view model into the ViewModel map under
 * its class key. KeyModule contributes a matching entry to the key set. Both modules are needed,
 * and their keys must name the same class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalAutonomouslyOpenCardSettingViewModel_HiltModules {
  /**
   * Private constructor keeps this outer holder from being instantiated; only its nested modules
   * are used.
   */
  private MemberTerminalAutonomouslyOpenCardSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberTerminalAutonomouslyOpenCardSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalAutonomouslyOpenCardSettingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is a marker; the entry is meaningful only through its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalAutonomouslyOpenCardSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
