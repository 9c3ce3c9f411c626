/*
 * Creates AppointmentPrivateCourseFreeModeDetailsViewModel objects for Dagger. The factory stores
 * only a provider of HttpService. get() resolves it and passes the service to newInstance, which
 * calls the constructor directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentPrivateCourseFreeModeDetailsViewModel_Factory implements Factory<AppointmentPrivateCourseFreeModeDetailsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentPrivateCourseFreeModeDetailsViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentPrivateCourseFreeModeDetailsViewModel get() {
    // Does a fresh HttpService lookup and builds a fresh view model on every call; no instance is
    // cached here.
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentPrivateCourseFreeModeDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    // Gives the same result as calling the public constructor, through a static entry point.
    return new AppointmentPrivateCourseFreeModeDetailsViewModel_Factory(httpServiceProvider);
  }

  public static AppointmentPrivateCourseFreeModeDetailsViewModel newInstance(
      HttpService httpService) {
    return new AppointmentPrivateCourseFreeModeDetailsViewModel(httpService);
  }
}
