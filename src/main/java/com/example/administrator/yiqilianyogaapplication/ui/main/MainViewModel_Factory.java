/*
 * Builds MainViewModel objects for the dependency graph from an HttpService. get pulls the service
 * from the stored provider and hands it to newInstance, which calls the constructor. create wraps
 * a provider, and newInstance builds directly from an HttpService already in hand.
 */
package com.example.administrator.yiqilianyogaapplication.ui.main;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MainViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is queried on every call, so each get returns a fresh MainViewModel holding
    // whatever HttpService that provider yields.
    return newInstance(httpServiceProvider.get());
  }

  public static MainViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MainViewModel_Factory(httpServiceProvider);
  }

  public static MainViewModel newInstance(HttpService httpService) {
    return new MainViewModel(httpService);
  }
}
