/*
 * Builds CoachSynchronizationSettingViewModel for Dagger: get() pulls an HttpService from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachSynchronizationSettingViewModel_Factory implements Factory<CoachSynchronizationSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CoachSynchronizationSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CoachSynchronizationSettingViewModel get() {
    // Each call makes a new view model; the factory keeps no instance of its own.
    return newInstance(httpServiceProvider.get());
  }

  public static CoachSynchronizationSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CoachSynchronizationSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static route for callers that already hold an HttpService.
   */
  public static CoachSynchronizationSettingViewModel newInstance(HttpService httpService) {
    return new CoachSynchronizationSettingViewModel(httpService);
  }
}
