/*
 * Places CourseCancellationReminderViewModel in Hilt's view-model lookup. BindsModule maps the
 * class to the instance in the ViewModel map. KeyModule maps the same lazy class key to a true
 * marker in the key set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseCancellationReminderViewModel_HiltModules {
  private CourseCancellationReminderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this; the injected CourseCancellationReminderViewModel becomes the
     * ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CourseCancellationReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseCancellationReminderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseCancellationReminderViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true marker; only the key's presence is used.
      return true;
    }
  }
}
