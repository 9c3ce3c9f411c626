/*
 * Hooks MemberTerminalAppointmentQuickEntryViewModel into Hilt's view model resolution with two
 * Dagger modules. BindsModule maps the class key to the view model, typed as ViewModel. KeyModule
 * records the same key in the key set. Both entries use an identical class key, so changing one
 * without the other breaks the pairing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalAppointmentQuickEntryViewModel_HiltModules {
  private MemberTerminalAppointmentQuickEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberTerminalAppointmentQuickEntryViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalAppointmentQuickEntryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned constant carries no data; the entry matters only through its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalAppointmentQuickEntryViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
