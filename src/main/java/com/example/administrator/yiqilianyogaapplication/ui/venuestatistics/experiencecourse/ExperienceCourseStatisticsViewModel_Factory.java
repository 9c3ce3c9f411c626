/*
 * Creates ExperienceCourseStatisticsViewModel objects for Dagger. The static create wraps a
 * Provider of HttpService in a new factory. Each get call pulls an HttpService from that provider
 * and passes it to newInstance, which invokes the view model constructor directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceCourseStatisticsViewModel_Factory implements Factory<ExperienceCourseStatisticsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ExperienceCourseStatisticsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ExperienceCourseStatisticsViewModel get() {
    // The provider is consulted on each get, so the scope bound to HttpService determines whether
    // successive view models receive the same service object.
    return newInstance(httpServiceProvider.get());
  }

  public static ExperienceCourseStatisticsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ExperienceCourseStatisticsViewModel_Factory(httpServiceProvider);
  }

  public static ExperienceCourseStatisticsViewModel newInstance(HttpService httpService) {
    return new ExperienceCourseStatisticsViewModel(httpService);
  }
}
