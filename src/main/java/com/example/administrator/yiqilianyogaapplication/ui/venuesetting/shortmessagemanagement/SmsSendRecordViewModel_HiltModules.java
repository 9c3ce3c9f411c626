/*
 * Registers SmsSendRecordViewModel with Hilt through two Dagger modules. BindsModule contributes
 * the view model to a ViewModel map keyed lazily by its class. KeyModule contributes a true value
 * under the same key to the key-set map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmsSendRecordViewModel_HiltModules {
  /**
   * The private constructor keeps this holder uninstantiable; it exists only to enclose the
   * modules.
   */
  private SmsSendRecordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmsSendRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SmsSendRecordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmsSendRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
