package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum;

/**
 * Declares the one method that injects the dependencies of a VenuePhotoAlbumDetailActivity
 * instance.
 */
public interface VenuePhotoAlbumDetailActivity_GeneratedInjector {
  void injectVenuePhotoAlbumDetailActivity(
      VenuePhotoAlbumDetailActivity venuePhotoAlbumDetailActivity);
}
