/*
 * Supplies CourseFeeChooseCoachViewModel objects to Dagger, with one constructor argument: an
 * HttpService read from the stored provider. Dagger calls create to get a factory bound to a
 * provider, then calls get on it. The static newInstance lets callers that already hold a service
 * skip the provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseFeeChooseCoachViewModel_Factory implements Factory<CourseFeeChooseCoachViewModel> {
  /**
   * The provider is read on every get, not once at construction.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CourseFeeChooseCoachViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseFeeChooseCoachViewModel get() {
    // Each call returns a distinct view model object.
    return newInstance(httpServiceProvider.get());
  }

  public static CourseFeeChooseCoachViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseFeeChooseCoachViewModel_Factory(httpServiceProvider);
  }

  public static CourseFeeChooseCoachViewModel newInstance(HttpService httpService) {
    return new CourseFeeChooseCoachViewModel(httpService);
  }
}
