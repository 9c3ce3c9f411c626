/*
 * Supplies MemberTerminalHeadlineSettingViewModel to Dagger from one HttpService dependency. get()
 * queries the stored provider each time and passes the service to newInstance, which invokes the
 * view model's constructor. No instance is cached, so every get() returns a new view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalHeadlineSettingViewModel_Factory implements Factory<MemberTerminalHeadlineSettingViewModel> {
  /**
   * Read only when get() runs, never during construction.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalHeadlineSettingViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalHeadlineSettingViewModel get() {
    // Whether successive view models share one HttpService depends on the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalHeadlineSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalHeadlineSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct construction path, usable when an HttpService is already available without a provider.
   */
  public static MemberTerminalHeadlineSettingViewModel newInstance(HttpService httpService) {
    return new MemberTerminalHeadlineSettingViewModel(httpService);
  }
}
