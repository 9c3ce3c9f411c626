/*
 * Builds CourseListViewModel objects for Dagger, each from an HttpService obtained through a
 * stored provider. get() reads the provider on every call and passes the result to newInstance,
 * the shared constructor path, so each call returns a new view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListViewModel_Factory implements Factory<CourseListViewModel> {
  /**
   * Held as a provider so HttpService is resolved per get() call, not at factory construction.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CourseListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseListViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static CourseListViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CourseListViewModel_Factory(httpServiceProvider);
  }

  public static CourseListViewModel newInstance(HttpService httpService) {
    return new CourseListViewModel(httpService);
  }
}
