/*
 * Supplies SecondsKillViewModel instances to Dagger. Each get() call pulls an HttpService from the
 * held provider and passes it to newInstance, so every call builds a new view model rather than
 * returning a cached one. create wraps a provider, and newInstance is the plain constructor call
 * that get relies on.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondsKillViewModel_Factory implements Factory<SecondsKillViewModel> {
  /**
   * Held unresolved, so the HttpService is looked up only when a view model is actually built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public SecondsKillViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SecondsKillViewModel get() {
    // Looks the HttpService up again on every call. Whether callers share one service depends on
    // that provider's own scoping.
    return newInstance(httpServiceProvider.get());
  }

  public static SecondsKillViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new SecondsKillViewModel_Factory(httpServiceProvider);
  }

  public static SecondsKillViewModel newInstance(HttpService httpService) {
    return new SecondsKillViewModel(httpService);
  }
}
