/*
 * Builds ChainSearchUserViewModel for Dagger, fetching an HttpService from the provider on every
 * get() and passing it to the constructor through newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainSearchUserViewModel_Factory implements Factory<ChainSearchUserViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ChainSearchUserViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChainSearchUserViewModel get() {
    // A new view model is made per call; whether the HttpService is shared depends on the
    // provider's binding.
    return newInstance(httpServiceProvider.get());
  }

  public static ChainSearchUserViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    // No caching: each call returns a new factory.
    return new ChainSearchUserViewModel_Factory(httpServiceProvider);
  }

  public static ChainSearchUserViewModel newInstance(HttpService httpService) {
    return new ChainSearchUserViewModel(httpService);
  }
}
