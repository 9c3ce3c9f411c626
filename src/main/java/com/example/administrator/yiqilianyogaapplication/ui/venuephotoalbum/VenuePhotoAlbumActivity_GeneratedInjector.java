package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum;

/**
 * Declares the one method that injects a VenuePhotoAlbumActivity's dependencies.
 */
public interface VenuePhotoAlbumActivity_GeneratedInjector {
  void injectVenuePhotoAlbumActivity(VenuePhotoAlbumActivity venuePhotoAlbumActivity);
}
