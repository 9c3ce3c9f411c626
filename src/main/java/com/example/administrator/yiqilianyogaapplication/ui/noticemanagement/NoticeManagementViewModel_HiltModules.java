/*
 * Registers NoticeManagementViewModel in Hilt's view-model lookup through two map entries keyed
 * lazily by the class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoticeManagementViewModel_HiltModules {
  /**
   * Holds the nested modules only, so it is never instantiated.
   */
  private NoticeManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected NoticeManagementViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NoticeManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(NoticeManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same class key into the key-set map; the constant true serves only as the entry's
     * value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NoticeManagementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
