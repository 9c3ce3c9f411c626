/*
 * Makes CoachTimeTableViewModel objects for Dagger. The factory stores an HttpService provider;
 * get() takes a service from it and passes it to newInstance, which invokes the constructor.
 * create() builds a factory around a supplied provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachTimeTableViewModel_Factory implements Factory<CoachTimeTableViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CoachTimeTableViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CoachTimeTableViewModel get() {
    // The provider is asked on every get(), so each call returns a new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static CoachTimeTableViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CoachTimeTableViewModel_Factory(httpServiceProvider);
  }

  public static CoachTimeTableViewModel newInstance(HttpService httpService) {
    return new CoachTimeTableViewModel(httpService);
  }
}
