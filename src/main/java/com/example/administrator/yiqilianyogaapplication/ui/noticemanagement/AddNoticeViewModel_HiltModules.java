/*
 * Registers AddNoticeViewModel in Hilt's view-model lookup, using two map entries that share a
 * lazy class key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddNoticeViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it cannot be instantiated.
   */
  private AddNoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected AddNoticeViewModel, typed as ViewModel, so the lookup can
     * build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddNoticeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddNoticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key-set map; the true value only marks the entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddNoticeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
