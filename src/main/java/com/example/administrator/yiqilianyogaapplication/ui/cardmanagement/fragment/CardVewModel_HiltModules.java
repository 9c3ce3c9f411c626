package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Two Dagger modules register CardVewModel with Hilt's ViewModel map. KeyModule lists the class in
 * the key set of injectable ViewModels. BindsModule maps the same class key to the injected
 * CardVewModel, so both entries resolve from one class.
 */
public final class CardVewModel_HiltModules {
  private CardVewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CardVewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CardVewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CardVewModel vm);
  }
}
