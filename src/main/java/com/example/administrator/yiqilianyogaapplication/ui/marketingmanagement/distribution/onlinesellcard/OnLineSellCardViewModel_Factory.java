/*
 * Creates OnLineSellCardViewModel objects for Dagger from an HttpService supplied through a
 * Provider. The constructor and create only store the provider, which is not read until get runs;
 * get and newInstance both end in the same constructor call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLineSellCardViewModel_Factory implements Factory<OnLineSellCardViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public OnLineSellCardViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public OnLineSellCardViewModel get() {
    // Each get asks the provider again, so every call builds a separate view model.
    return newInstance(httpServiceProvider.get());
  }

  public static OnLineSellCardViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new OnLineSellCardViewModel_Factory(httpServiceProvider);
  }

  public static OnLineSellCardViewModel newInstance(HttpService httpService) {
    return new OnLineSellCardViewModel(httpService);
  }
}
