/*
 * Constructs MemberTerminalCourseTypeSettingViewModel for Dagger using an HttpService obtained at
 * call time. get() asks the stored provider for the service and forwards it to newInstance, which
 * calls the view model's constructor. Because nothing is kept, each get() returns a fresh view
 * model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalCourseTypeSettingViewModel_Factory implements Factory<MemberTerminalCourseTypeSettingViewModel> {
  /**
   * Held for the factory's lifetime and read only inside get().
   */
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalCourseTypeSettingViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalCourseTypeSettingViewModel get() {
    // A new view model per call; HttpService reuse depends on the provider's scoping.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalCourseTypeSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalCourseTypeSettingViewModel_Factory(httpServiceProvider);
  }

  public static MemberTerminalCourseTypeSettingViewModel newInstance(HttpService httpService) {
    return new MemberTerminalCourseTypeSettingViewModel(httpService);
  }
}
