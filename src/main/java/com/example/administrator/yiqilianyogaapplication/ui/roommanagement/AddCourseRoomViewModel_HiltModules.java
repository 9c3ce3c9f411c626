/*
 * Registers AddCourseRoomViewModel in Hilt's view-model lookup, with two map entries that share a
 * lazy class key.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddCourseRoomViewModel_HiltModules {
  /**
   * Only a container for the nested modules; never instantiated.
   */
  private AddCourseRoomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected AddCourseRoomViewModel as a ViewModel so the lookup can
     * create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddCourseRoomViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddCourseRoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to the key-set map; the returned true is only the entry's value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddCourseRoomViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
