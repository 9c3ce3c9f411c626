/*
 * Dagger factory for LiveCourseListViewModel. create wraps an HttpService provider, and each get()
 * takes a service from it and hands it to newInstance, which runs the view model's constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCourseListViewModel_Factory implements Factory<LiveCourseListViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public LiveCourseListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public LiveCourseListViewModel get() {
    // Each call yields a new view model; whether the HttpService instance is reused depends on the
    // provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static LiveCourseListViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new LiveCourseListViewModel_Factory(httpServiceProvider);
  }

  public static LiveCourseListViewModel newInstance(HttpService httpService) {
    return new LiveCourseListViewModel(httpService);
  }
}
