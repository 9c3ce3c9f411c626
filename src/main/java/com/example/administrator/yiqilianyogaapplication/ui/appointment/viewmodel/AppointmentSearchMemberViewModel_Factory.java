/*
 * Creates AppointmentSearchMemberViewModel objects for Dagger, holding an HttpService provider and
 * resolving it only when get() runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentSearchMemberViewModel_Factory implements Factory<AppointmentSearchMemberViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentSearchMemberViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentSearchMemberViewModel get() {
    // Each call fetches from the provider and builds a new view model through newInstance.
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentSearchMemberViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AppointmentSearchMemberViewModel_Factory(httpServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold an HttpService.
   */
  public static AppointmentSearchMemberViewModel newInstance(HttpService httpService) {
    return new AppointmentSearchMemberViewModel(httpService);
  }
}
