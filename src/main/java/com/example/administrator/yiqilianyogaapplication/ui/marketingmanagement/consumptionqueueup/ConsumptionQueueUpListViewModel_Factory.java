/*
 * Builds ConsumptionQueueUpListViewModel instances for Dagger, each supplied with an HttpService
 * from a provider. A factory from create returns a new view model on every get, and newInstance
 * offers the same construction to callers that already have a service.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumptionQueueUpListViewModel_Factory implements Factory<ConsumptionQueueUpListViewModel> {
  /**
   * Keeping the provider lets each build pull the service at that moment instead of when the
   * factory is created.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ConsumptionQueueUpListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ConsumptionQueueUpListViewModel get() {
    // A new view model per call; whether the HttpService is one shared object or a fresh one
    // follows from the provider's binding, not from this factory.
    return newInstance(httpServiceProvider.get());
  }

  public static ConsumptionQueueUpListViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ConsumptionQueueUpListViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct construction with no provider lookup.
   */
  public static ConsumptionQueueUpListViewModel newInstance(HttpService httpService) {
    return new ConsumptionQueueUpListViewModel(httpService);
  }
}
