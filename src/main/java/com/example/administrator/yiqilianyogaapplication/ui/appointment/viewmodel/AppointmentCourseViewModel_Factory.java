/*
 * Creates AppointmentCourseViewModel objects for Dagger, keeping only an HttpService provider
 * until get() is called.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentCourseViewModel_Factory implements Factory<AppointmentCourseViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentCourseViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentCourseViewModel get() {
    // The provider is consulted on each call, so every get() constructs a separate view model
    // through newInstance.
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentCourseViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AppointmentCourseViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static entry for callers that already hold an HttpService and need no provider.
   */
  public static AppointmentCourseViewModel newInstance(HttpService httpService) {
    return new AppointmentCourseViewModel(httpService);
  }
}
