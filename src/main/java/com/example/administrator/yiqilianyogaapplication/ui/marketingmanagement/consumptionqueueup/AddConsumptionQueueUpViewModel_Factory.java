/*
 * Builds AddConsumptionQueueUpViewModel instances for Dagger, giving each one an HttpService from
 * a provider. Obtain a factory with create, then call get once per view model needed; newInstance
 * is the direct path when a service is already in hand.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddConsumptionQueueUpViewModel_Factory implements Factory<AddConsumptionQueueUpViewModel> {
  /**
   * Stored as a provider so the HttpService is fetched only when a view model is actually built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public AddConsumptionQueueUpViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddConsumptionQueueUpViewModel get() {
    // Calls the provider on each get, so every result is a new view model; whether they share one
    // HttpService depends on how it is bound.
    return newInstance(httpServiceProvider.get());
  }

  public static AddConsumptionQueueUpViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AddConsumptionQueueUpViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds without a provider, for callers that already hold a service.
   */
  public static AddConsumptionQueueUpViewModel newInstance(HttpService httpService) {
    return new AddConsumptionQueueUpViewModel(httpService);
  }
}
