/*
 * Produces MemberTerminalCourseSettingViewModel objects for Dagger. Its single dependency,
 * HttpService, comes from a stored provider that get() calls each time before passing the result
 * to newInstance. The factory caches nothing, so repeated get() calls return distinct view models.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalCourseSettingViewModel_Factory implements Factory<MemberTerminalCourseSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalCourseSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalCourseSettingViewModel get() {
    // The provider decides whether the same HttpService comes back on each call.
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Only wraps the provider; no HttpService is requested until get() runs.
   */
  public static MemberTerminalCourseSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalCourseSettingViewModel_Factory(httpServiceProvider);
  }

  public static MemberTerminalCourseSettingViewModel newInstance(HttpService httpService) {
    return new MemberTerminalCourseSettingViewModel(httpService);
  }
}
