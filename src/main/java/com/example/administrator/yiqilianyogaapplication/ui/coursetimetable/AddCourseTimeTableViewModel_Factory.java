/*
 * Builds AddCourseTimeTableViewModel instances for Dagger, and pulls an HttpService from the
 * provider on each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCourseTimeTableViewModel_Factory implements Factory<AddCourseTimeTableViewModel> {
  /**
   * This provider is queried again on every get(), so whether instances share a service depends on
   * how HttpService is bound.
   */
  private final Provider<HttpService> httpServiceProvider;

  public AddCourseTimeTableViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddCourseTimeTableViewModel get() {
    // Each call constructs a new view model, and nothing is cached here.
    return newInstance(httpServiceProvider.get());
  }

  public static AddCourseTimeTableViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AddCourseTimeTableViewModel_Factory(httpServiceProvider);
  }

  /**
   * This static path is for callers that already hold an HttpService and need no provider.
   */
  public static AddCourseTimeTableViewModel newInstance(HttpService httpService) {
    return new AddCourseTimeTableViewModel(httpService);
  }
}
