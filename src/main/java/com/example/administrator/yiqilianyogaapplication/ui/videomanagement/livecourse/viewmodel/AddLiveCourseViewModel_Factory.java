/*
 * Dagger factory for AddLiveCourseViewModel. create wraps an HttpService provider, and each get()
 * asks that provider for a service and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLiveCourseViewModel_Factory implements Factory<AddLiveCourseViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddLiveCourseViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddLiveCourseViewModel get() {
    // Builds a new view model on every call; whether the HttpService is shared follows the
    // provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static AddLiveCourseViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddLiveCourseViewModel_Factory(httpServiceProvider);
  }

  public static AddLiveCourseViewModel newInstance(HttpService httpService) {
    return new AddLiveCourseViewModel(httpService);
  }
}
