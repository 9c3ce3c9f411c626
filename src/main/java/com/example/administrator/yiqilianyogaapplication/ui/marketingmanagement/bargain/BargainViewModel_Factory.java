/*
 * Builds BargainViewModel instances for Dagger, passing each one an HttpService taken from a
 * provider. Callers get a factory through create, then call get each time a view model is needed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BargainViewModel_Factory implements Factory<BargainViewModel> {
  /**
   * Held rather than resolved up front, so the service is fetched only when a view model is built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public BargainViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BargainViewModel get() {
    // Asks the provider again on every call, so each get returns a fresh view model; whether the
    // HttpService is shared depends on how it is bound.
    return newInstance(httpServiceProvider.get());
  }

  public static BargainViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new BargainViewModel_Factory(httpServiceProvider);
  }

  /**
   * Skips the provider and wires a service the caller already holds.
   */
  public static BargainViewModel newInstance(HttpService httpService) {
    return new BargainViewModel(httpService);
  }
}
