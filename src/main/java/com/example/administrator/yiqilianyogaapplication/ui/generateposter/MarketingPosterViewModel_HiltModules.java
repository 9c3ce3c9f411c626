/*
 * Lists MarketingPosterViewModel in the two maps Hilt consults for view models. BindsModule maps
 * the class key to the injected view model as a ViewModel; KeyModule maps the same key to true in
 * the key set. Private constructors keep the outer class and both modules from being instantiated.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketingPosterViewModel_HiltModules {
  private MarketingPosterViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MarketingPosterViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MarketingPosterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MarketingPosterViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
