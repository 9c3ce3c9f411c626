/*
 * Hooks MembershipCardsViewModel into Hilt with two class-keyed map entries. BindsModule binds the
 * injectable instance into the HiltViewModelMap as a ViewModel. KeyModule binds true into the
 * matching KeySet map, which Hilt consults to know it can create this ViewModel.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MembershipCardsViewModel_HiltModules {
  private MembershipCardsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MembershipCardsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MembershipCardsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MembershipCardsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
