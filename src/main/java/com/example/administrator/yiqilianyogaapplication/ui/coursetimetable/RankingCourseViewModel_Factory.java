/*
 * Builds RankingCourseViewModel instances for Dagger, and fetches an HttpService from the provider
 * on each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingCourseViewModel_Factory implements Factory<RankingCourseViewModel> {
  /**
   * This provider is read again on every get(), so whether the service is shared depends on the
   * HttpService binding.
   */
  private final Provider<HttpService> httpServiceProvider;

  public RankingCourseViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public RankingCourseViewModel get() {
    // Returns a new view model per call, with no caching.
    return newInstance(httpServiceProvider.get());
  }

  public static RankingCourseViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new RankingCourseViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct construction path for callers already holding an HttpService.
   */
  public static RankingCourseViewModel newInstance(HttpService httpService) {
    return new RankingCourseViewModel(httpService);
  }
}
