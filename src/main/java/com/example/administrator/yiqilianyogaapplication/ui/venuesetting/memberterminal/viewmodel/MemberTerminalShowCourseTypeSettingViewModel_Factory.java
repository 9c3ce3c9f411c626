/*
 * Builds MemberTerminalShowCourseTypeSettingViewModel on Dagger's behalf. create() wraps an
 * HttpService provider in a new factory; each get() draws a service from that provider and passes
 * it to newInstance(), which runs the constructor, so every call yields a separate ViewModel.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalShowCourseTypeSettingViewModel_Factory implements Factory<MemberTerminalShowCourseTypeSettingViewModel> {
  /**
   * Kept as a provider rather than a service so each get() asks afresh; the provider's scope
   * decides reuse.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalShowCourseTypeSettingViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalShowCourseTypeSettingViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalShowCourseTypeSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalShowCourseTypeSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets code that already has an HttpService build the ViewModel without a factory instance.
   */
  public static MemberTerminalShowCourseTypeSettingViewModel newInstance(HttpService httpService) {
    return new MemberTerminalShowCourseTypeSettingViewModel(httpService);
  }
}
