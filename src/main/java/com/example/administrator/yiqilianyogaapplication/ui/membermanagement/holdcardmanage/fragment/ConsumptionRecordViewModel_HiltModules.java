package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module} classes for a particular set of Bindings or Multi-Bindings for a
 * {@link ConsumptionRecordViewModel}.
 */
public final class ConsumptionRecordViewModel_HiltModules {
  /**
   * Module container only; the private constructor prevents instances.
   */
  private ConsumptionRecordViewModel_HiltModules() {
  }

  /**
   * A module that provides the key used to retrieve the associated {@link ConsumptionRecordViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds ConsumptionRecordViewModel's class as a map key; the true value is ignored.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConsumptionRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * A module that provides the value associated with the {@link ConsumptionRecordViewModel} key, which is a mapping of class to its associated {@link ViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Supplies the view model for that key; the LazyClassKey must stay identical to the key
     * module's.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConsumptionRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ConsumptionRecordViewModel viewModel);
  }
}
