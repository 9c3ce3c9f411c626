/*
 * Adds MemberAnniversaryReminderViewModel to Hilt's view-model lookup. BindsModule contributes the
 * instance to the ViewModel map. KeyModule contributes a true marker under the same lazy class key
 * to the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberAnniversaryReminderViewModel_HiltModules {
  private MemberAnniversaryReminderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this in, mapping the injected MemberAnniversaryReminderViewModel to its
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MemberAnniversaryReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberAnniversaryReminderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberAnniversaryReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; presence of the key is what is read.
      return true;
    }
  }
}
