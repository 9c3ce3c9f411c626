/*
 * Builds CollectionViewModel instances for Dagger. Each instance gets the HttpService that the
 * injected provider returns at the moment of the call. The instance method get delegates to the
 * static newInstance, and create wraps a provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  /**
   * This field is held as a Provider rather than an HttpService, so each get call asks for the
   * service afresh.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CollectionViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CollectionViewModel get() {
    // Each call builds a new view model, because this factory keeps no cache.
    return newInstance(httpServiceProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CollectionViewModel_Factory(httpServiceProvider);
  }

  public static CollectionViewModel newInstance(HttpService httpService) {
    return new CollectionViewModel(httpService);
  }
}
