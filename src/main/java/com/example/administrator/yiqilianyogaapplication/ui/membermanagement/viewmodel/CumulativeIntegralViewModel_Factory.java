/*
 * Creates CumulativeIntegralViewModel objects on request, giving each the HttpService obtained
 * from the stored Provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CumulativeIntegralViewModel_Factory implements Factory<CumulativeIntegralViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CumulativeIntegralViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CumulativeIntegralViewModel get() {
    // The provider is queried on every call and a fresh view model is returned; this factory
    // caches nothing.
    return newInstance(httpServiceProvider.get());
  }

  public static CumulativeIntegralViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CumulativeIntegralViewModel_Factory(httpServiceProvider);
  }

  public static CumulativeIntegralViewModel newInstance(HttpService httpService) {
    // Lets a caller that already holds an HttpService build one directly.
    return new CumulativeIntegralViewModel(httpService);
  }
}
