/*
 * Registers MembershipDetailsViewModel in Hilt's ViewModel maps through two Dagger modules.
 * BindsModule supplies the injected instance, and KeyModule marks its class key as present.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MembershipDetailsViewModel_HiltModules {
  private MembershipDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MembershipDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MembershipDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the entry under this class key in the KeySet map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MembershipDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
