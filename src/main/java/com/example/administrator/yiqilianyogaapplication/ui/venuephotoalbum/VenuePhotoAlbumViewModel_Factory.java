/*
 * Builds VenuePhotoAlbumViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService and passes it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenuePhotoAlbumViewModel_Factory implements Factory<VenuePhotoAlbumViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public VenuePhotoAlbumViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VenuePhotoAlbumViewModel get() {
    // The provider is asked again on each call, so every get() returns a newly constructed view
    // model.
    return newInstance(httpServiceProvider.get());
  }

  public static VenuePhotoAlbumViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new VenuePhotoAlbumViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static, so a caller holding an HttpService can build the view model without a factory
   * instance.
   */
  public static VenuePhotoAlbumViewModel newInstance(HttpService httpService) {
    return new VenuePhotoAlbumViewModel(httpService);
  }
}
