/*
 * Adds AddMembershipViewModel to Hilt's view-model multibindings. BindsModule maps its class to
 * the view model binding, and KeyModule puts the same class into the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddMembershipViewModel_HiltModules {
  private AddMembershipViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Upcasts the view model to ViewModel so it fits the map's value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddMembershipViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddMembershipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddMembershipViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
