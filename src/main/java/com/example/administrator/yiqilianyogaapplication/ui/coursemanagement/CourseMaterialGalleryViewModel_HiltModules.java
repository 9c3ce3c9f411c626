/*
 * Hooks CourseMaterialGalleryViewModel into Hilt's ViewModel maps with two Dagger modules.
 * BindsModule maps its class key to the ViewModel binding in the HiltViewModelMap, while KeyModule
 * maps that same class key to true in the KeySet map.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseMaterialGalleryViewModel_HiltModules {
  /**
   * The private constructor keeps outside code from instantiating this grouping class, whose role
   * is to hold the two modules.
   */
  private CourseMaterialGalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        CourseMaterialGalleryViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CourseMaterialGalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        CourseMaterialGalleryViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
