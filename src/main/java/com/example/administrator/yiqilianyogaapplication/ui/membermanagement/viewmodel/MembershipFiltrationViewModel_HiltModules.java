/*
 * Adds MembershipFiltrationViewModel to Hilt's ViewModel multibindings. BindsModule maps the class
 * key to the instance, and KeyModule adds the same key to the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MembershipFiltrationViewModel_HiltModules {
  private MembershipFiltrationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MembershipFiltrationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MembershipFiltrationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally. The entry exists only so the class key appears in the
     * HiltViewModelMap.KeySet map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MembershipFiltrationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
