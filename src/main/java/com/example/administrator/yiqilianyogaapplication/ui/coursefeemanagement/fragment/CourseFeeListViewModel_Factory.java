/*
 * Makes CourseFeeListViewModel objects for Dagger. Each get call pulls an HttpService from the
 * stored provider and passes it to the constructor through newInstance. create is a static
 * shortcut that wraps a provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseFeeListViewModel_Factory implements Factory<CourseFeeListViewModel> {
  /**
   * Holding the provider rather than the service delays lookup of the service until a view model
   * is actually built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CourseFeeListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseFeeListViewModel get() {
    // Each call constructs a new view model and keeps nothing.
    return newInstance(httpServiceProvider.get());
  }

  public static CourseFeeListViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CourseFeeListViewModel_Factory(httpServiceProvider);
  }

  /**
   * Takes the service directly, for callers that do not go through a provider.
   */
  public static CourseFeeListViewModel newInstance(HttpService httpService) {
    return new CourseFeeListViewModel(httpService);
  }
}
