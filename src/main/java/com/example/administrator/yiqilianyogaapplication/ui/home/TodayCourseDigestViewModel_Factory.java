/*
 * Dagger factory for TodayCourseDigestViewModel. create captures an HttpService provider, and get
 * resolves a service from it on every call and passes that to newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayCourseDigestViewModel_Factory implements Factory<TodayCourseDigestViewModel> {
  /**
   * A Provider, so the service is obtained lazily at each get rather than at factory construction.
   */
  private final Provider<HttpService> httpServiceProvider;

  public TodayCourseDigestViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public TodayCourseDigestViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static TodayCourseDigestViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new TodayCourseDigestViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static constructor path for callers that already hold a resolved HttpService.
   */
  public static TodayCourseDigestViewModel newInstance(HttpService httpService) {
    return new TodayCourseDigestViewModel(httpService);
  }
}
