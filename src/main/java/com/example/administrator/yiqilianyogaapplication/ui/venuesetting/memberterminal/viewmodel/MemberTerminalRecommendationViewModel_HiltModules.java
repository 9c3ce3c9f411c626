/*
 * Adds MemberTerminalRecommendationViewModel to Hilt's ViewModel maps. Its class key goes into the
 * boolean key set through KeyModule and into the ViewModel map through BindsModule.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalRecommendationViewModel_HiltModules {
  private MemberTerminalRecommendationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the constant true just gives the map entry a value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalRecommendationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared abstract, so Dagger wires the entry from the constructor-injected ViewModel binding
     * without any module instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MemberTerminalRecommendationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalRecommendationViewModel vm);
  }
}
