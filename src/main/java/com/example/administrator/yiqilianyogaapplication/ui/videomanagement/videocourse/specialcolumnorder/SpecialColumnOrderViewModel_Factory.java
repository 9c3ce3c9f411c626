/*
 * Builds SpecialColumnOrderViewModel instances for Dagger. The factory keeps a Provider of
 * HttpService, and each get() takes a service from it and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialColumnOrderViewModel_Factory implements Factory<SpecialColumnOrderViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public SpecialColumnOrderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SpecialColumnOrderViewModel get() {
    // A service is requested from the provider on every call, so whether view models share one
    // HttpService depends on how that binding is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static SpecialColumnOrderViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new SpecialColumnOrderViewModel_Factory(httpServiceProvider);
  }

  public static SpecialColumnOrderViewModel newInstance(HttpService httpService) {
    return new SpecialColumnOrderViewModel(httpService);
  }
}
