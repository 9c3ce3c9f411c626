/*
 * Creates MemberTerminalExpiredCourseShowViewModel instances for Dagger, each built with an
 * HttpService fetched from the stored provider. create() merely wraps the provider, and get()
 * performs the lookup and calls newInstance. The factory retains no view model, so each get()
 * yields a new one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalExpiredCourseShowViewModel_Factory implements Factory<MemberTerminalExpiredCourseShowViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalExpiredCourseShowViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalExpiredCourseShowViewModel get() {
    // The HttpService lookup happens here, not at construction time.
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Used during graph wiring; it neither calls the provider nor builds a view model.
   */
  public static MemberTerminalExpiredCourseShowViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalExpiredCourseShowViewModel_Factory(httpServiceProvider);
  }

  public static MemberTerminalExpiredCourseShowViewModel newInstance(HttpService httpService) {
    return new MemberTerminalExpiredCourseShowViewModel(httpService);
  }
}
