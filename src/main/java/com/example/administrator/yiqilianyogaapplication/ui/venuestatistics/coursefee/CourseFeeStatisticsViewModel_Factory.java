/*
 * Builds CourseFeeStatisticsViewModel instances for Dagger. The static create method wraps a
 * Provider of HttpService. Each get call asks that provider for an HttpService and hands it to
 * newInstance, which calls the view model's constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseFeeStatisticsViewModel_Factory implements Factory<CourseFeeStatisticsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CourseFeeStatisticsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseFeeStatisticsViewModel get() {
    // The provider is asked on every call, not at construction, so the binding's scope for
    // HttpService decides whether view models share one service.
    return newInstance(httpServiceProvider.get());
  }

  public static CourseFeeStatisticsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseFeeStatisticsViewModel_Factory(httpServiceProvider);
  }

  public static CourseFeeStatisticsViewModel newInstance(HttpService httpService) {
    return new CourseFeeStatisticsViewModel(httpService);
  }
}
