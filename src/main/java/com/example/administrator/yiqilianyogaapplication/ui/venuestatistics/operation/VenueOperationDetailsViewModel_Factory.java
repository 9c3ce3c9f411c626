/*
 * Supplies VenueOperationDetailsViewModel objects to Dagger by pairing a held HttpService provider
 * with the view model's constructor. create wraps a provider in a new factory, and get builds one
 * model per call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueOperationDetailsViewModel_Factory implements Factory<VenueOperationDetailsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public VenueOperationDetailsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VenueOperationDetailsViewModel get() {
    // The provider is queried on every call, so each model receives whatever HttpService instance
    // the provider hands out at that moment.
    return newInstance(httpServiceProvider.get());
  }

  public static VenueOperationDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new VenueOperationDetailsViewModel_Factory(httpServiceProvider);
  }

  public static VenueOperationDetailsViewModel newInstance(HttpService httpService) {
    return new VenueOperationDetailsViewModel(httpService);
  }
}
