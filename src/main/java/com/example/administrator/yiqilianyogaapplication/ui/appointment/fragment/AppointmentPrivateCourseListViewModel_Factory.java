/*
 * Builds AppointmentPrivateCourseListViewModel objects for Dagger while holding a provider of
 * HttpService instead of a service. create wraps a provider in a factory, get asks that provider
 * for a service, and newInstance runs the view model constructor with that service.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentPrivateCourseListViewModel_Factory implements Factory<AppointmentPrivateCourseListViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentPrivateCourseListViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentPrivateCourseListViewModel get() {
    // The provider is asked on every call and newInstance always constructs, so each get returns a
    // new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentPrivateCourseListViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AppointmentPrivateCourseListViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an HttpService.
   */
  public static AppointmentPrivateCourseListViewModel newInstance(HttpService httpService) {
    return new AppointmentPrivateCourseListViewModel(httpService);
  }
}
