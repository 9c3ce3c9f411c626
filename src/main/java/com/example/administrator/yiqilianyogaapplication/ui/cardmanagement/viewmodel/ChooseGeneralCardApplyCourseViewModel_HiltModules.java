/*
 * Wires ChooseGeneralCardApplyCourseViewModel into Hilt through two class-keyed multibindings.
 * BindsModule contributes the injectable instance to the HiltViewModelMap, typed as plain
 * ViewModel. KeyModule contributes true to the KeySet map, which Hilt uses to recognise this class
 * as one it can create.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseGeneralCardApplyCourseViewModel_HiltModules {
  private ChooseGeneralCardApplyCourseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseGeneralCardApplyCourseViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChooseGeneralCardApplyCourseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseGeneralCardApplyCourseViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
