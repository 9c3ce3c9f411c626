/*
 * Creates MemberTerminalThemeSettingViewModel for Dagger. The factory stores the HttpService
 * provider passed to create(); get() obtains a service from it on each call and forwards it to
 * newInstance(), which calls the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalThemeSettingViewModel_Factory implements Factory<MemberTerminalThemeSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalThemeSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalThemeSettingViewModel get() {
    // A new ViewModel on every call; whether the service behind it is shared is up to the
    // provider.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalThemeSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalThemeSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds directly from a service the caller supplies, bypassing the provider.
   */
  public static MemberTerminalThemeSettingViewModel newInstance(HttpService httpService) {
    return new MemberTerminalThemeSettingViewModel(httpService);
  }
}
