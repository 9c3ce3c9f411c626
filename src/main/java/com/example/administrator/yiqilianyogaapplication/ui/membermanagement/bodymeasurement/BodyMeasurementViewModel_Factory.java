/*
 * Builds BodyMeasurementViewModel objects for Dagger. get() obtains an HttpService from the stored
 * provider on every call and passes it to newInstance. Each call therefore produces a new view
 * model, not a cached one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyMeasurementViewModel_Factory implements Factory<BodyMeasurementViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public BodyMeasurementViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BodyMeasurementViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BodyMeasurementViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new BodyMeasurementViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds the view model directly from an HttpService the caller supplies, skipping the provider.
   */
  public static BodyMeasurementViewModel newInstance(HttpService httpService) {
    return new BodyMeasurementViewModel(httpService);
  }
}
