/*
 * Builds AppointmentCourseDetailsViewModel objects for Dagger from a stored HttpService provider.
 * Nothing is resolved until get() runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentCourseDetailsViewModel_Factory implements Factory<AppointmentCourseDetailsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentCourseDetailsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentCourseDetailsViewModel get() {
    // Queries the provider on every call and passes the result to newInstance, so each get()
    // yields a new view model rather than a cached one.
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentCourseDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AppointmentCourseDetailsViewModel_Factory(httpServiceProvider);
  }

  public static AppointmentCourseDetailsViewModel newInstance(HttpService httpService) {
    return new AppointmentCourseDetailsViewModel(httpService);
  }
}
