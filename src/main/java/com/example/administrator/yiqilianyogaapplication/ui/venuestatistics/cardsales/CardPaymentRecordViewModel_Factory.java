/*
 * Builds CardPaymentRecordViewModel instances for Dagger, with each one taking an HttpService
 * fetched from the stored provider at build time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPaymentRecordViewModel_Factory implements Factory<CardPaymentRecordViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CardPaymentRecordViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardPaymentRecordViewModel get() {
    // Asks the provider for an HttpService on every call and builds a new view model each time, so
    // whether two view models share one service depends on the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static CardPaymentRecordViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CardPaymentRecordViewModel_Factory(httpServiceProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold an HttpService.
   */
  public static CardPaymentRecordViewModel newInstance(HttpService httpService) {
    return new CardPaymentRecordViewModel(httpService);
  }
}
