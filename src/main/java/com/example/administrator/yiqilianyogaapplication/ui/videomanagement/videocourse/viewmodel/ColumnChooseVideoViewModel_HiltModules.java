/*
 * Registers ColumnChooseVideoViewModel with Hilt's view model lookup using two Dagger modules.
 * BindsModule contributes the view model to a ViewModel map keyed by its class. KeyModule
 * contributes the same class key to a key set by providing a boolean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColumnChooseVideoViewModel_HiltModules {
  private ColumnChooseVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares the map entry as a binding, so Dagger supplies the instance from the view model's
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ColumnChooseVideoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ColumnChooseVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returning true is only a marker, because the class key entered into the key set is the part
     * that matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ColumnChooseVideoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
