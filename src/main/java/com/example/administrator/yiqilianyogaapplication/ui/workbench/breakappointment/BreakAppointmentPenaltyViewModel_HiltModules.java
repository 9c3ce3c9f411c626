/*
 * Registers BreakAppointmentPenaltyViewModel with Hilt's view model map. BindsModule maps the
 * class key to the view model binding. KeyModule adds the same LazyClassKey to a key set with the
 * value true. The two keys must match for the lookup to work.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BreakAppointmentPenaltyViewModel_HiltModules {
  private BreakAppointmentPenaltyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BreakAppointmentPenaltyViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BreakAppointmentPenaltyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BreakAppointmentPenaltyViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; only the key's presence in the set matters.
      return true;
    }
  }
}
