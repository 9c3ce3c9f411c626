/*
 * Registers MessageViewModel with Hilt's view-model maps through two Dagger modules keyed by the
 * same class. KeyModule adds the class to the key set. BindsModule maps that key to the view model
 * as a plain ViewModel, so lookups can find it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what registers the class; the stored value is always this fixed true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger implements the binding, reusing the injected MessageViewModel
     * as the ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MessageViewModel vm);
  }
}
