/*
 * Makes EmployeePhotoAlbumViewModel available to Hilt's view-model creation. BindsModule places
 * the injected instance, typed as ViewModel, in a map under the class key, and KeyModule adds true
 * under the same key to the key-set map, so both maps name this class. Private constructors stop
 * anyone from instantiating the three classes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployeePhotoAlbumViewModel_HiltModules {
  private EmployeePhotoAlbumViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(EmployeePhotoAlbumViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(EmployeePhotoAlbumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(EmployeePhotoAlbumViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
