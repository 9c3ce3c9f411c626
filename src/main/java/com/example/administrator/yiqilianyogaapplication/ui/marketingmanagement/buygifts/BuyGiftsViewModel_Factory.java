/*
 * Builds BuyGiftsViewModel instances for Dagger, each given an HttpService drawn from a provider.
 * A factory comes from create, and every get call builds one view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyGiftsViewModel_Factory implements Factory<BuyGiftsViewModel> {
  /**
   * Kept as a provider so the service is resolved per build, not when the factory is made.
   */
  private final Provider<HttpService> httpServiceProvider;

  public BuyGiftsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BuyGiftsViewModel get() {
    // A fresh view model on every call; whether the HttpService is shared follows from its
    // binding.
    return newInstance(httpServiceProvider.get());
  }

  public static BuyGiftsViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new BuyGiftsViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets a caller that already holds a service skip the provider.
   */
  public static BuyGiftsViewModel newInstance(HttpService httpService) {
    return new BuyGiftsViewModel(httpService);
  }
}
