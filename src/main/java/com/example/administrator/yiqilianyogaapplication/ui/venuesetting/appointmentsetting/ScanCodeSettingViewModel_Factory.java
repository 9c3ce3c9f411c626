/*
 * Creates ScanCodeSettingViewModel objects for Dagger: get takes an HttpService from the held
 * provider and passes it through newInstance to the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeSettingViewModel_Factory implements Factory<ScanCodeSettingViewModel> {
  /**
   * Read anew on each get, so the view model gets the provider's current HttpService rather than a
   * stored one.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ScanCodeSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ScanCodeSettingViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static ScanCodeSettingViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ScanCodeSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct construction path for callers that already have an HttpService.
   */
  public static ScanCodeSettingViewModel newInstance(HttpService httpService) {
    return new ScanCodeSettingViewModel(httpService);
  }
}
