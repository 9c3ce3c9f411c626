/*
 * Builds CoachChartViewModel instances for Dagger, and each one receives an HttpService taken from
 * the stored provider at creation time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coachchart;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachChartViewModel_Factory implements Factory<CoachChartViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CoachChartViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CoachChartViewModel get() {
    // Pulls an HttpService from the provider on every call and returns a new view model each time,
    // so whether the service is shared depends on the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static CoachChartViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CoachChartViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static constructor path for callers that already have an HttpService.
   */
  public static CoachChartViewModel newInstance(HttpService httpService) {
    return new CoachChartViewModel(httpService);
  }
}
