/*
 * Creates MemberTerminalShortcutSettingViewModel for Dagger. create() stores an HttpService
 * provider; get() obtains a service from it on each call and hands it to newInstance(), the one
 * place the constructor is invoked.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalShortcutSettingViewModel_Factory implements Factory<MemberTerminalShortcutSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalShortcutSettingViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalShortcutSettingViewModel get() {
    // Provider.get() runs before newInstance(), so a failure in the provider means no ViewModel is
    // built.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalShortcutSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalShortcutSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets code that already holds an HttpService build the ViewModel with no provider involved.
   */
  public static MemberTerminalShortcutSettingViewModel newInstance(HttpService httpService) {
    return new MemberTerminalShortcutSettingViewModel(httpService);
  }
}
