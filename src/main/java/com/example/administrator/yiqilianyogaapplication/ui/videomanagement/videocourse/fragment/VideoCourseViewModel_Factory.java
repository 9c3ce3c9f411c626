/*
 * Builds VideoCourseViewModel instances for Dagger. The factory keeps a Provider of HttpService,
 * and each get() takes a service from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCourseViewModel_Factory implements Factory<VideoCourseViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public VideoCourseViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VideoCourseViewModel get() {
    // The provider is queried on every call, so whether instances share one HttpService depends on
    // how that binding is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static VideoCourseViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new VideoCourseViewModel_Factory(httpServiceProvider);
  }

  public static VideoCourseViewModel newInstance(HttpService httpService) {
    return new VideoCourseViewModel(httpService);
  }
}
