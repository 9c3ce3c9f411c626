/*
 * A Dagger Factory that builds a new GeneralCardProxyAppointmentSettingViewModel on each get().
 * Each call pulls an HttpService from the stored Provider and passes it through newInstance to the
 * constructor. create() wraps a Provider in a new factory, and newInstance serves callers that
 * already hold an HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralCardProxyAppointmentSettingViewModel_Factory implements Factory<GeneralCardProxyAppointmentSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public GeneralCardProxyAppointmentSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public GeneralCardProxyAppointmentSettingViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static GeneralCardProxyAppointmentSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new GeneralCardProxyAppointmentSettingViewModel_Factory(httpServiceProvider);
  }

  public static GeneralCardProxyAppointmentSettingViewModel newInstance(HttpService httpService) {
    return new GeneralCardProxyAppointmentSettingViewModel(httpService);
  }
}
