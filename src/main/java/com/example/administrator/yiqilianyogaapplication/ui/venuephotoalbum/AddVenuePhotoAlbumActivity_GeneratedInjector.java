package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum;

/**
 * Declares the one method that injects an AddVenuePhotoAlbumActivity's dependencies.
 */
public interface AddVenuePhotoAlbumActivity_GeneratedInjector {
  void injectAddVenuePhotoAlbumActivity(AddVenuePhotoAlbumActivity addVenuePhotoAlbumActivity);
}
