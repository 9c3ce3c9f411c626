/*
 * Builds CourseChooseApplyCardViewModel objects for Dagger. It keeps a provider of HttpService,
 * and get() fetches a service from it and hands that to newInstance, which calls the ViewModel
 * constructor. create() is the static way to wrap a provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseChooseApplyCardViewModel_Factory implements Factory<CourseChooseApplyCardViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CourseChooseApplyCardViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseChooseApplyCardViewModel get() {
    // Every call gives back a new ViewModel; the HttpService inside is whatever the provider
    // yields at call time.
    return newInstance(httpServiceProvider.get());
  }

  public static CourseChooseApplyCardViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseChooseApplyCardViewModel_Factory(httpServiceProvider);
  }

  public static CourseChooseApplyCardViewModel newInstance(HttpService httpService) {
    return new CourseChooseApplyCardViewModel(httpService);
  }
}
