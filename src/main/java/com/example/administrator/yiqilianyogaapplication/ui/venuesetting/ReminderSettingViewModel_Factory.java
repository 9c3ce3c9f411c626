/*
 * Builds ReminderSettingViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService and passes it to newInstance, which runs the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderSettingViewModel_Factory implements Factory<ReminderSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ReminderSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ReminderSettingViewModel get() {
    // The provider is consulted on every call, so each get() constructs a new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static ReminderSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ReminderSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static, so code that already has an HttpService can build the view model without a factory
   * instance.
   */
  public static ReminderSettingViewModel newInstance(HttpService httpService) {
    return new ReminderSettingViewModel(httpService);
  }
}
