/*
 * Constructs MemberTerminalShowCourseSettingViewModel for Dagger. The factory holds an HttpService
 * provider passed to create(); each get() fetches a service from it and delegates to
 * newInstance(), which simply calls the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalShowCourseSettingViewModel_Factory implements Factory<MemberTerminalShowCourseSettingViewModel> {
  /**
   * The only state kept; the provider is consulted on each get() rather than cached, leaving
   * sharing up to its scope.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalShowCourseSettingViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalShowCourseSettingViewModel get() {
    // Returns a fresh ViewModel on every call, even when the provider hands back the same service.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalShowCourseSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalShowCourseSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static entry point that skips the provider when the caller already has the service.
   */
  public static MemberTerminalShowCourseSettingViewModel newInstance(HttpService httpService) {
    return new MemberTerminalShowCourseSettingViewModel(httpService);
  }
}
