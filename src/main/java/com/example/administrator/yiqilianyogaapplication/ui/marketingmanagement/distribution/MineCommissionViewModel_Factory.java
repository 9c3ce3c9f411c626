/*
 * Builds MineCommissionViewModel instances for Dagger: it stores a Provider of HttpService, and
 * each get fetches a service from it and gives it to the view model's constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCommissionViewModel_Factory implements Factory<MineCommissionViewModel> {
  /**
   * Read on every get, so any sharing of HttpService comes from the provider's scope.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MineCommissionViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MineCommissionViewModel get() {
    // Produces a new view model on each call, with no caching here.
    return newInstance(httpServiceProvider.get());
  }

  public static MineCommissionViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MineCommissionViewModel_Factory(httpServiceProvider);
  }

  /**
   * Creates the view model from an HttpService the caller supplies, without using a provider.
   */
  public static MineCommissionViewModel newInstance(HttpService httpService) {
    return new MineCommissionViewModel(httpService);
  }
}
