package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module} classes for a particular set of Bindings or Multi-Bindings for a
 * {@link TransferCardViewModel}.
 */
public final class TransferCardViewModel_HiltModules {
  /**
   * Holder for nested modules only; never instantiated.
   */
  private TransferCardViewModel_HiltModules() {
  }

  /**
   * A module that provides the key used to retrieve the associated {@link TransferCardViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key entry marks TransferCardViewModel as injectable; the true value is just a
     * placeholder, and only the map key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TransferCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; a different value would change nothing about lookup.
      return true;
    }
  }

  /**
   * A module that provides the value associated with the {@link TransferCardViewModel} key, which
   * is a mapping of class to its associated {@link ViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Pairs with the key entry above: both must use the same LazyClassKey, or the view model is
     * found but cannot be created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransferCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(TransferCardViewModel viewModel);
  }
}
