/*
 * Produces AppointmentSettingViewModel objects for Dagger by asking the stored provider for an
 * HttpService on each get call and handing it to the constructor via newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentSettingViewModel_Factory implements Factory<AppointmentSettingViewModel> {
  /**
   * Not cached: each get call asks the provider again, so separate view models may share one
   * HttpService or receive different ones, as the provider decides.
   */
  private final Provider<HttpService> httpServiceProvider;

  public AppointmentSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AppointmentSettingViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static AppointmentSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AppointmentSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets code that already has an HttpService build the view model directly, bypassing the
   * provider.
   */
  public static AppointmentSettingViewModel newInstance(HttpService httpService) {
    return new AppointmentSettingViewModel(httpService);
  }
}
