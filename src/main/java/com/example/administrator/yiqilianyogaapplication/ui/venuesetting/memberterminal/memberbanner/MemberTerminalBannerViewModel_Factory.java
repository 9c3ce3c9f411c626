/*
 * Creates MemberTerminalBannerViewModel objects for Dagger. get() reads an HttpService from the
 * stored provider at call time and hands it to newInstance. Nothing is cached, so every get()
 * yields a new view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalBannerViewModel_Factory implements Factory<MemberTerminalBannerViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalBannerViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalBannerViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Static entry point used when the graph is wired; it only wraps the given provider and does not
   * call it yet.
   */
  public static MemberTerminalBannerViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalBannerViewModel_Factory(httpServiceProvider);
  }

  public static MemberTerminalBannerViewModel newInstance(HttpService httpService) {
    return new MemberTerminalBannerViewModel(httpService);
  }
}
