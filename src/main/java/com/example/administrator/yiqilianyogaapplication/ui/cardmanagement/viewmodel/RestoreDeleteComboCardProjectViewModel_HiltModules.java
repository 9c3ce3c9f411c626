/*
 * Registers RestoreDeleteComboCardProjectViewModel with Hilt through two Dagger modules:
 * BindsModule puts the view model into the ViewModel map, and KeyModule adds its class to the key
 * set map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RestoreDeleteComboCardProjectViewModel_HiltModules {
  private RestoreDeleteComboCardProjectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RestoreDeleteComboCardProjectViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RestoreDeleteComboCardProjectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RestoreDeleteComboCardProjectViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
