/*
 * Makes PrivateCancelAppointmentRemindViewModel objects for Dagger, resolving their HttpService
 * through the Provider given to the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCancelAppointmentRemindViewModel_Factory implements Factory<PrivateCancelAppointmentRemindViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PrivateCancelAppointmentRemindViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PrivateCancelAppointmentRemindViewModel get() {
    // No caching happens here: each get() resolves the provider and constructs another ViewModel,
    // so repeated calls return different objects.
    return newInstance(httpServiceProvider.get());
  }

  public static PrivateCancelAppointmentRemindViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new PrivateCancelAppointmentRemindViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct construction path that skips the Provider when an HttpService is already available.
   */
  public static PrivateCancelAppointmentRemindViewModel newInstance(HttpService httpService) {
    return new PrivateCancelAppointmentRemindViewModel(httpService);
  }
}
