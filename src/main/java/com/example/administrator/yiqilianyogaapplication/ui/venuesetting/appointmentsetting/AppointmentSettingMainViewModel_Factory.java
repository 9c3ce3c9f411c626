/*
 * Builds AppointmentSettingMainViewModel objects for Dagger: each get call pulls an HttpService
 * from the held provider and passes it to the constructor through newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentSettingMainViewModel_Factory implements Factory<AppointmentSettingMainViewModel> {
  /**
   * Queried again on every get, so each new view model receives whatever HttpService the provider
   * yields at that moment.
   */
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentSettingMainViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentSettingMainViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentSettingMainViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AppointmentSettingMainViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static route for callers that already hold an HttpService and need no provider.
   */
  public static AppointmentSettingMainViewModel newInstance(HttpService httpService) {
    return new AppointmentSettingMainViewModel(httpService);
  }
}
