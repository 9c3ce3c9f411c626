/*
 * Builds DistributionListViewModel instances for Dagger: it keeps a Provider of HttpService, and
 * each get pulls a service from it and hands that service to the view model's constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionListViewModel_Factory implements Factory<DistributionListViewModel> {
  /**
   * Resolved on every get call rather than once, so the service instance depends on the provider's
   * binding scope.
   */
  private final Provider<HttpService> httpServiceProvider;

  public DistributionListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public DistributionListViewModel get() {
    // Each call builds a new view model; nothing here caches or reuses the result.
    return newInstance(httpServiceProvider.get());
  }

  public static DistributionListViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new DistributionListViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets callers build the view model from an HttpService they already hold, without going through
   * a provider.
   */
  public static DistributionListViewModel newInstance(HttpService httpService) {
    return new DistributionListViewModel(httpService);
  }
}
