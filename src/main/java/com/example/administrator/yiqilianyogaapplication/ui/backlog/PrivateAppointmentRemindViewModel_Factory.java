/*
 * Builds PrivateAppointmentRemindViewModel objects for Dagger by pairing a Provider of HttpService
 * with the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateAppointmentRemindViewModel_Factory implements Factory<PrivateAppointmentRemindViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PrivateAppointmentRemindViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PrivateAppointmentRemindViewModel get() {
    // A new ViewModel is returned on each call, built around whatever HttpService the provider
    // gives at that moment.
    return newInstance(httpServiceProvider.get());
  }

  public static PrivateAppointmentRemindViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new PrivateAppointmentRemindViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets callers build the ViewModel straight from an HttpService, without going through a
   * Provider.
   */
  public static PrivateAppointmentRemindViewModel newInstance(HttpService httpService) {
    return new PrivateAppointmentRemindViewModel(httpService);
  }
}
