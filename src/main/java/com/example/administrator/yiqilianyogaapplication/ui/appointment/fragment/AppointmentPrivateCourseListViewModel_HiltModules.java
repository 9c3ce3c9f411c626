/*
 * Registers AppointmentPrivateCourseListViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentPrivateCourseListViewModel_HiltModules {
  /**
   * Private constructors keep these module holders from being instantiated.
   */
  private AppointmentPrivateCourseListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the Hilt view model map as a plain ViewModel; Binds needs no
     * method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppointmentPrivateCourseListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AppointmentPrivateCourseListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a constant true into the key set; only the presence of the class key carries meaning
     * for the lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppointmentPrivateCourseListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
