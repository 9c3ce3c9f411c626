/*
 * Builds CardSalesStatisticsViewModel instances for Dagger, and each one receives an HttpService
 * drawn from the held provider when it is built.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSalesStatisticsViewModel_Factory implements Factory<CardSalesStatisticsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CardSalesStatisticsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardSalesStatisticsViewModel get() {
    // Each call fetches an HttpService from the provider and constructs a new view model, so
    // sharing of the service follows the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static CardSalesStatisticsViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CardSalesStatisticsViewModel_Factory(httpServiceProvider);
  }

  /**
   * Constructs directly from a given HttpService and bypasses any provider.
   */
  public static CardSalesStatisticsViewModel newInstance(HttpService httpService) {
    return new CardSalesStatisticsViewModel(httpService);
  }
}
