/*
 * Builds CopyTimeTableViewModel instances for Dagger, and pulls an HttpService from the provider
 * on each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyTimeTableViewModel_Factory implements Factory<CopyTimeTableViewModel> {
  /**
   * This provider is queried on every get(), so whether the service is shared follows from the
   * HttpService binding.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CopyTimeTableViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CopyTimeTableViewModel get() {
    // Each call creates a new view model, and nothing is cached.
    return newInstance(httpServiceProvider.get());
  }

  public static CopyTimeTableViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CopyTimeTableViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct construction for callers that already have an HttpService.
   */
  public static CopyTimeTableViewModel newInstance(HttpService httpService) {
    return new CopyTimeTableViewModel(httpService);
  }
}
