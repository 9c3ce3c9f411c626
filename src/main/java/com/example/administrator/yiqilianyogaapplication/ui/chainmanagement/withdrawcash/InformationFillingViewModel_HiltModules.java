/*
 * Hooks InformationFillingViewModel into Hilt's view-model maps with two Dagger modules that use
 * the same lazy class key. KeyModule enters the key into the HiltViewModelMap key set. BindsModule
 * binds the injected InformationFillingViewModel to ViewModel under that key. If the keys drifted
 * apart, the view model could not be looked up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InformationFillingViewModel_HiltModules {
  /**
   * Not instantiable; the class exists only to hold the nested modules.
   */
  private InformationFillingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InformationFillingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is a placeholder; only the presence of the key is used.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InformationFillingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(InformationFillingViewModel vm);
  }
}
