/*
 * Creates MarketingPreviewViewModel instances for dependency injection. get obtains an HttpService
 * from the provider field and passes it to newInstance, which calls the constructor. create wraps
 * a provider in this factory, and newInstance serves callers that already hold an HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingPreviewViewModel_Factory implements Factory<MarketingPreviewViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MarketingPreviewViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MarketingPreviewViewModel get() {
    // The provider is consulted on every call, so repeated get calls return distinct view models.
    return newInstance(httpServiceProvider.get());
  }

  public static MarketingPreviewViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MarketingPreviewViewModel_Factory(httpServiceProvider);
  }

  public static MarketingPreviewViewModel newInstance(HttpService httpService) {
    return new MarketingPreviewViewModel(httpService);
  }
}
