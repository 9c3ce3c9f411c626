/*
 * Places AddVisitorViewModel into Hilt's view-model maps, keyed by its class. BindsModule supplies
 * the instance binding and KeyModule the key-set entry.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddVisitorViewModel_HiltModules {
  private AddVisitorViewModel_HiltModules() {
  }

  /**
   * Abstract because a Binds method needs no body.
   */
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddVisitorViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddVisitorViewModel vm);
  }

  /**
   * Final with a private constructor, since it holds only a static provider method.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddVisitorViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
