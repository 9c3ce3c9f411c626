/*
 * Two Dagger modules tie MemberCardExpirationReminderViewModel into Hilt's ViewModel support: one
 * binds the instance into a class-keyed map, and the other marks the class in the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberCardExpirationReminderViewModel_HiltModules {
  private MemberCardExpirationReminderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberCardExpirationReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberCardExpirationReminderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the class key into the map qualified by HiltViewModelMap.KeySet; the value is always
     * true, and the keys tell Hilt which ViewModel classes it may build.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberCardExpirationReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
