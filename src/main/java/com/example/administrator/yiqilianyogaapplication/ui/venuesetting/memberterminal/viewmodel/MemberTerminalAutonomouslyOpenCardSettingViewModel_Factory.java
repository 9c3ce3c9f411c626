/*
 * Builds MemberTerminalAutonomouslyOpenCardSettingViewModel for Dagger from a single HttpService
 * dependency. The provider given to the constructor or to create() is kept and only queried inside
 * get(), which then calls newInstance. No instance is retained, so each get() produces a separate
 * view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalAutonomouslyOpenCardSettingViewModel_Factory implements Factory<MemberTerminalAutonomouslyOpenCardSettingViewModel> {
  /**
   * Queried once per get() call; never read during construction.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalAutonomouslyOpenCardSettingViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalAutonomouslyOpenCardSettingViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalAutonomouslyOpenCardSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalAutonomouslyOpenCardSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Also usable directly when an HttpService is already at hand, bypassing the provider.
   */
  public static MemberTerminalAutonomouslyOpenCardSettingViewModel newInstance(
      HttpService httpService) {
    return new MemberTerminalAutonomouslyOpenCardSettingViewModel(httpService);
  }
}
