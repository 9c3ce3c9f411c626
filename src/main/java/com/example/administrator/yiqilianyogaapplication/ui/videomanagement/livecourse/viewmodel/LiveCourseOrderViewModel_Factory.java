/*
 * Dagger factory for LiveCourseOrderViewModel. create stores an HttpService provider, and get()
 * pulls a service from it on each call and passes it to newInstance, which invokes the view
 * model's constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCourseOrderViewModel_Factory implements Factory<LiveCourseOrderViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public LiveCourseOrderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public LiveCourseOrderViewModel get() {
    // A fresh view model comes back per call; sharing of the HttpService is decided by the
    // provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static LiveCourseOrderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new LiveCourseOrderViewModel_Factory(httpServiceProvider);
  }

  public static LiveCourseOrderViewModel newInstance(HttpService httpService) {
    return new LiveCourseOrderViewModel(httpService);
  }
}
