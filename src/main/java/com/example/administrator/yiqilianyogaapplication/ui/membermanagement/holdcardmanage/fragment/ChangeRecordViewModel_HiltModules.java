package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module} classes for a particular set of Bindings or Multi-Bindings for a
 * {@link ChangeRecordViewModel}.
 */
public final class ChangeRecordViewModel_HiltModules {
  /**
   * Container for modules; not meant to be instantiated.
   */
  private ChangeRecordViewModel_HiltModules() {
  }

  /**
   * A module that provides the key used to retrieve the associated {@link ChangeRecordViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers ChangeRecordViewModel's class as a map key; the boolean carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangeRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * A module that provides the value associated with the {@link ChangeRecordViewModel} key, which
   * is a mapping of class to its associated {@link ViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Value binding for the same key; keys must match the key module exactly.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangeRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChangeRecordViewModel viewModel);
  }
}
