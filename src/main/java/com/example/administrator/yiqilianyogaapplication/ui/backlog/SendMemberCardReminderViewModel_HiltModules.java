/*
 * Registers SendMemberCardReminderViewModel with Hilt's ViewModel support through two Dagger
 * modules. KeyModule puts the class key into the key set of ViewModels that Hilt can inject.
 * BindsModule maps the same key to the injected instance, so a lookup by class finds both entries.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendMemberCardReminderViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class exists only to group the nested
   * modules.
   */
  private SendMemberCardReminderViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SendMemberCardReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SendMemberCardReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SendMemberCardReminderViewModel vm);
  }
}
