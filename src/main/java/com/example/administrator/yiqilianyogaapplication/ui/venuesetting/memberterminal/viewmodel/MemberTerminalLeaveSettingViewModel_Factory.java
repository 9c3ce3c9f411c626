/*
 * Builds MemberTerminalLeaveSettingViewModel for Dagger: create() wraps an HttpService provider,
 * and each get() pulls a service from it and passes it to newInstance(), which calls the
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalLeaveSettingViewModel_Factory implements Factory<MemberTerminalLeaveSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalLeaveSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalLeaveSettingViewModel get() {
    // Every call builds a new ViewModel; whether the HttpService is shared between them depends on
    // the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalLeaveSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalLeaveSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds the ViewModel straight from a service the caller already has, skipping the provider.
   */
  public static MemberTerminalLeaveSettingViewModel newInstance(HttpService httpService) {
    return new MemberTerminalLeaveSettingViewModel(httpService);
  }
}
