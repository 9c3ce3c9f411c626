/*
 * Registers SignInCancelViewModel with Hilt through two Dagger modules that share one lazy class
 * key. KeyModule adds the key to the HiltViewModelMap key set. BindsModule maps that key to the
 * SignInCancelViewModel instance, typed as ViewModel. Both modules must use the same key for the
 * lookup to succeed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInCancelViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the modules.
   */
  private SignInCancelViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignInCancelViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the boolean is a placeholder value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignInCancelViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SignInCancelViewModel vm);
  }
}
