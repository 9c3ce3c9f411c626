/*
 * Builds BodySearchUserViewModel for Dagger: get() takes an HttpService from the stored provider
 * and hands it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory, keeping nothing else between calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodySearchUserViewModel_Factory implements Factory<BodySearchUserViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public BodySearchUserViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BodySearchUserViewModel get() {
    // Each call yields a fresh view model; whether the HttpService is shared depends on how the
    // provider is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static BodySearchUserViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new BodySearchUserViewModel_Factory(httpServiceProvider);
  }

  public static BodySearchUserViewModel newInstance(HttpService httpService) {
    return new BodySearchUserViewModel(httpService);
  }
}
