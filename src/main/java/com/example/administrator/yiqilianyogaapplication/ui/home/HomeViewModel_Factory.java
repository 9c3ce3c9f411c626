/*
 * Dagger factory for HomeViewModel. It stores an HttpService provider, and each get pulls a
 * service from it and builds a new ViewModel through newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * A Provider rather than a service, so the lookup is deferred until get runs.
   */
  private final Provider<HttpService> httpServiceProvider;

  public HomeViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new HomeViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct construction path that skips the provider when the HttpService is already at hand.
   */
  public static HomeViewModel newInstance(HttpService httpService) {
    return new HomeViewModel(httpService);
  }
}
