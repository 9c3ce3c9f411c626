/*
 * Builds AppointmentCalendarViewModel instances for the dependency graph, resolving the
 * HttpService through a Provider at each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentCalendarViewModel_Factory implements Factory<AppointmentCalendarViewModel> {
  /**
   * A Provider lets the service resolve late, at each get rather than when the factory is
   * constructed.
   */
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentCalendarViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentCalendarViewModel get() {
    // Returns a new view model on every call; the factory keeps none.
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentCalendarViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AppointmentCalendarViewModel_Factory(httpServiceProvider);
  }

  public static AppointmentCalendarViewModel newInstance(HttpService httpService) {
    return new AppointmentCalendarViewModel(httpService);
  }
}
