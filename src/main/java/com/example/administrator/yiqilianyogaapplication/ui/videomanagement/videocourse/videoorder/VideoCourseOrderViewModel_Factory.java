/*
 * Builds VideoCourseOrderViewModel instances for the dependency graph. Each get() call pulls an
 * HttpService from the held provider and passes it to the view model's constructor through
 * newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCourseOrderViewModel_Factory implements Factory<VideoCourseOrderViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public VideoCourseOrderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VideoCourseOrderViewModel get() {
    // The provider is asked again on every call, so whether two view models share one HttpService
    // depends only on how that provider is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static VideoCourseOrderViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new VideoCourseOrderViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static entry point that skips the provider, so callers that already hold an HttpService can
   * construct the view model directly.
   */
  public static VideoCourseOrderViewModel newInstance(HttpService httpService) {
    return new VideoCourseOrderViewModel(httpService);
  }
}
