/*
 * Builds ConsumptionQueueUpOrderDetailsViewModel instances for Dagger, giving each an HttpService
 * from a provider. A factory from create builds one new view model per get call, while newInstance
 * builds from a service the caller already holds. No other state is kept between calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumptionQueueUpOrderDetailsViewModel_Factory implements Factory<ConsumptionQueueUpOrderDetailsViewModel> {
  /**
   * Kept as a provider so the service is looked up per build rather than fixed when the factory is
   * made.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ConsumptionQueueUpOrderDetailsViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ConsumptionQueueUpOrderDetailsViewModel get() {
    // Pulls the service and constructs a fresh view model each time; whether successive view
    // models share one HttpService depends on how that service is bound.
    return newInstance(httpServiceProvider.get());
  }

  public static ConsumptionQueueUpOrderDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ConsumptionQueueUpOrderDetailsViewModel_Factory(httpServiceProvider);
  }

  /**
   * Constructs directly, skipping the provider.
   */
  public static ConsumptionQueueUpOrderDetailsViewModel newInstance(HttpService httpService) {
    return new ConsumptionQueueUpOrderDetailsViewModel(httpService);
  }
}
