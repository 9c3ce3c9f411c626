/*
 * Registers CardSuspendViewModel with Hilt through a lazily resolved class key used by both nested
 * modules. KeyModule lists the key in the key set, and BindsModule links the key to the injected
 * ViewModel instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardSuspendViewModel_HiltModules {
  /**
   * Private constructor keeps the outer class from being instantiated; only its nested modules are
   * used.
   */
  private CardSuspendViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardSuspendViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters in the set; the returned true carries no further
      // meaning.
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardSuspendViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CardSuspendViewModel vm);
  }
}
