/*
 * Builds SpecialColumnViewModel instances for Dagger. The factory keeps a Provider of HttpService,
 * and each get() call takes a service from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialColumnViewModel_Factory implements Factory<SpecialColumnViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public SpecialColumnViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SpecialColumnViewModel get() {
    // A service is requested from the provider on every call, so whether view models share one
    // HttpService depends on how that binding is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static SpecialColumnViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new SpecialColumnViewModel_Factory(httpServiceProvider);
  }

  public static SpecialColumnViewModel newInstance(HttpService httpService) {
    return new SpecialColumnViewModel(httpService);
  }
}
