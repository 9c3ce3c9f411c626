/*
 * Builds CardConsumptionStatisticsViewModel instances for Dagger, and each one is handed an
 * HttpService obtained from the held provider at the moment it is built.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardConsumptionStatisticsViewModel_Factory implements Factory<CardConsumptionStatisticsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CardConsumptionStatisticsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardConsumptionStatisticsViewModel get() {
    // Every call asks the provider for an HttpService and constructs a new view model, so the
    // service's reuse across view models follows the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static CardConsumptionStatisticsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CardConsumptionStatisticsViewModel_Factory(httpServiceProvider);
  }

  public static CardConsumptionStatisticsViewModel newInstance(HttpService httpService) {
    // Builds directly from an HttpService the caller already has and skips the provider entirely.
    return new CardConsumptionStatisticsViewModel(httpService);
  }
}
