/*
 * Builds ChooseCourseViewModel instances for Dagger, and fetches an HttpService from the provider
 * each time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCourseViewModel_Factory implements Factory<ChooseCourseViewModel> {
  /**
   * This provider is read again on every get(), so whether the service is shared rests on the
   * HttpService binding.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ChooseCourseViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseCourseViewModel get() {
    // Returns a new view model on every call, with no caching.
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseCourseViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChooseCourseViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold an HttpService.
   */
  public static ChooseCourseViewModel newInstance(HttpService httpService) {
    return new ChooseCourseViewModel(httpService);
  }
}
