/*
 * Registers CollectionViewModel in Hilt's view model maps under its class key. BindsModule maps
 * that key to the injected instance typed as ViewModel. KeyModule puts the same key into a key set
 * whose value is true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectionViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, so the class only holds the two nested modules.
   */
  private CollectionViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CollectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // For this key set only the key's presence is used, so the value is simply true.
      return true;
    }
  }
}
