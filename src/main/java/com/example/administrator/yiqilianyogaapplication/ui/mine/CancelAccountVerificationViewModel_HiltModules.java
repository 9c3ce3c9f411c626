/*
 * Registers CancelAccountVerificationViewModel in Hilt's view-model maps through two Dagger
 * modules keyed by the class. KeyModule places the class in the key set. BindsModule binds the
 * same key to the view model typed as ViewModel. Both modules need the identical key so the set
 * entry and the instance line up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CancelAccountVerificationViewModel_HiltModules {
  private CancelAccountVerificationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CancelAccountVerificationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts for the key set; the value is a constant true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CancelAccountVerificationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CancelAccountVerificationViewModel vm);
  }
}
