/*
 * Dagger factory that builds a CoachScheduleViewModel from an HttpService provider. create wraps
 * the provider, and each get asks it for a service and hands that to newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachScheduleViewModel_Factory implements Factory<CoachScheduleViewModel> {
  /**
   * Held as a Provider, so a service is requested on every get and follows whatever scope the
   * HttpService binding has.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CoachScheduleViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CoachScheduleViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static CoachScheduleViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CoachScheduleViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds the ViewModel from a service that has already been resolved, bypassing the provider.
   */
  public static CoachScheduleViewModel newInstance(HttpService httpService) {
    return new CoachScheduleViewModel(httpService);
  }
}
