/*
 * Ties MemberTerminalCourseTypeSettingViewModel into Hilt's view model lookup. BindsModule binds
 * the view model as a ViewModel in the map keyed by its class, and KeyModule adds the same key to
 * the key set. Both modules must stay in step on that key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberTerminalCourseTypeSettingViewModel_HiltModules {
  private MemberTerminalCourseTypeSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding only narrows the type to ViewModel; the view model itself is built by its own
     * factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MemberTerminalCourseTypeSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MemberTerminalCourseTypeSettingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberTerminalCourseTypeSettingViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant marker value; the entry carries meaning only through its key.
      return true;
    }
  }
}
