/*
 * Creates AppointmentPrivateCourseFreeModeViewModel objects for Dagger. Only the HttpService
 * provider is held. get() resolves it and forwards the service to newInstance, which calls the
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentPrivateCourseFreeModeViewModel_Factory implements Factory<AppointmentPrivateCourseFreeModeViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentPrivateCourseFreeModeViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    // Stores the provider unresolved, so building the factory does not yet require an HttpService.
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentPrivateCourseFreeModeViewModel get() {
    // Each call repeats the lookup and returns a new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentPrivateCourseFreeModeViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AppointmentPrivateCourseFreeModeViewModel_Factory(httpServiceProvider);
  }

  public static AppointmentPrivateCourseFreeModeViewModel newInstance(HttpService httpService) {
    return new AppointmentPrivateCourseFreeModeViewModel(httpService);
  }
}
