/*
 * Builds QueueSettingViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService and passes it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueSettingViewModel_Factory implements Factory<QueueSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public QueueSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public QueueSettingViewModel get() {
    // The provider is asked again on each call, so every get() returns a newly built view model.
    return newInstance(httpServiceProvider.get());
  }

  public static QueueSettingViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new QueueSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static, so a caller holding an HttpService can build the view model directly.
   */
  public static QueueSettingViewModel newInstance(HttpService httpService) {
    return new QueueSettingViewModel(httpService);
  }
}
