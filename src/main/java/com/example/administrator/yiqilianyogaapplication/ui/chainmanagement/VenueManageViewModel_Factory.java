/*
 * A Dagger Factory for VenueManageViewModel. get() asks the Provider for an HttpService on every
 * call and builds a new ViewModel with it, while create() and newInstance() offer static ways to
 * build the factory or the ViewModel.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueManageViewModel_Factory implements Factory<VenueManageViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public VenueManageViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VenueManageViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static VenueManageViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new VenueManageViewModel_Factory(httpServiceProvider);
  }

  public static VenueManageViewModel newInstance(HttpService httpService) {
    return new VenueManageViewModel(httpService);
  }
}
