/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() returns one shared instance, and
 * get() boxes the constant true result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum;

import dagger.internal.Factory;

public final class VenuePhotoAlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VenuePhotoAlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VenuePhotoAlbumViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, when create() first loads this nested class.
   */
  private static final class InstanceHolder {
    private static final VenuePhotoAlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenuePhotoAlbumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
