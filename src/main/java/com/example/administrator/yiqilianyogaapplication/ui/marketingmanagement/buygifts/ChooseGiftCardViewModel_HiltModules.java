/*
 * Registers ChooseGiftCardViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule contributes the class to a key set, and BindsModule maps that same class key to the
 * instance as a ViewModel. Changing the key in one module without the other would leave the two
 * maps out of step.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseGiftCardViewModel_HiltModules {
  private ChooseGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseGiftCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the map entry itself, keyed by the class, is the registration.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseGiftCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChooseGiftCardViewModel vm);
  }
}
