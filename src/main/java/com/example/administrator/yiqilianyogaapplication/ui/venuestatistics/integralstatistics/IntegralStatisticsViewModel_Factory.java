/*
 * Produces IntegralStatisticsViewModel instances for Dagger. The static create stores a Provider
 * of HttpService in a new factory. Each get call requests an HttpService from that provider and
 * hands it to newInstance, which calls the view model constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralStatisticsViewModel_Factory implements Factory<IntegralStatisticsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public IntegralStatisticsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public IntegralStatisticsViewModel get() {
    // Because the provider is asked on each call, the scope of the HttpService binding decides
    // whether view models share one service.
    return newInstance(httpServiceProvider.get());
  }

  public static IntegralStatisticsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new IntegralStatisticsViewModel_Factory(httpServiceProvider);
  }

  public static IntegralStatisticsViewModel newInstance(HttpService httpService) {
    return new IntegralStatisticsViewModel(httpService);
  }
}
