package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module} classes for a particular set of Bindings or Multi-Bindings for a
 * {@link ClassRecordViewModel}.
 */
public final class ClassRecordViewModel_HiltModules {
  /**
   * Only hosts nested modules.
   */
  private ClassRecordViewModel_HiltModules() {
  }

  /**
   * A module that provides the key used to retrieve the associated {@link ClassRecordViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Map key registration for ClassRecordViewModel; value is a fixed placeholder.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClassRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * A module that provides the value associated with the {@link ClassRecordViewModel} key, which is
   * a mapping of class to its associated {@link ViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must share the key used by KeyModule so the lookup resolves to this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClassRecordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ClassRecordViewModel viewModel);
  }
}
