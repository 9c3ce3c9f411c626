/*
 * Builds CoachAppointmentCodeViewModel for Dagger from a stored HttpService provider. get()
 * fetches a service from the provider and forwards it to newInstance, which calls the constructor.
 * create() wraps a given provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachAppointmentCodeViewModel_Factory implements Factory<CoachAppointmentCodeViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CoachAppointmentCodeViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CoachAppointmentCodeViewModel get() {
    // Calls the provider on each get(), so each request makes a new view model; sharing of the
    // service rests with the provider.
    return newInstance(httpServiceProvider.get());
  }

  public static CoachAppointmentCodeViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CoachAppointmentCodeViewModel_Factory(httpServiceProvider);
  }

  public static CoachAppointmentCodeViewModel newInstance(HttpService httpService) {
    return new CoachAppointmentCodeViewModel(httpService);
  }
}
