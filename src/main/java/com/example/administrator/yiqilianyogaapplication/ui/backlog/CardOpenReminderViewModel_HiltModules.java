/*
 * Registers CardOpenReminderViewModel with Hilt. BindsModule contributes the instance to the
 * ViewModel map. KeyModule contributes a true marker under the same lazy class key to the key set,
 * so the two maps stay keyed alike.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardOpenReminderViewModel_HiltModules {
  private CardOpenReminderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding resolved by Dagger; it exposes the injected CardOpenReminderViewModel as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CardOpenReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CardOpenReminderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardOpenReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Value is only a marker for the key.
      return true;
    }
  }
}
