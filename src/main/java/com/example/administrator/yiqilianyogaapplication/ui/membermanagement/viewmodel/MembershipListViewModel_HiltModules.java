/*
 * Binds MembershipListViewModel into Hilt's ViewModel maps. One Dagger module maps its class key
 * to the instance, and the other records that key in the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MembershipListViewModel_HiltModules {
  private MembershipListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MembershipListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MembershipListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a constant true; the key set uses only the presence of this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MembershipListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
