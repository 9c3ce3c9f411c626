/*
 * Builds BodyMeasurementDetailsViewModel objects for Dagger. The factory keeps only an HttpService
 * provider. Each get() fetches a service from that provider and passes it to newInstance, so every
 * call yields a separate view model instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyMeasurementDetailsViewModel_Factory implements Factory<BodyMeasurementDetailsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public BodyMeasurementDetailsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BodyMeasurementDetailsViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BodyMeasurementDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new BodyMeasurementDetailsViewModel_Factory(httpServiceProvider);
  }

  /**
   * Constructs the view model straight from an HttpService already in hand, with no provider
   * lookup.
   */
  public static BodyMeasurementDetailsViewModel newInstance(HttpService httpService) {
    return new BodyMeasurementDetailsViewModel(httpService);
  }
}
