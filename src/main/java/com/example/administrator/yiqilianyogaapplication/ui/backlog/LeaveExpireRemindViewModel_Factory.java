/*
 * Dagger factory for LeaveExpireRemindViewModel. get resolves an HttpService through the provider
 * and passes it via newInstance to the constructor, producing a new view model per call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveExpireRemindViewModel_Factory implements Factory<LeaveExpireRemindViewModel> {
  /**
   * Provider keeps HttpService lookup lazy, one resolution per get.
   */
  private final Provider<HttpService> httpServiceProvider;

  public LeaveExpireRemindViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public LeaveExpireRemindViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static LeaveExpireRemindViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new LeaveExpireRemindViewModel_Factory(httpServiceProvider);
  }

  /**
   * For callers that already have an HttpService, no provider involved.
   */
  public static LeaveExpireRemindViewModel newInstance(HttpService httpService) {
    return new LeaveExpireRemindViewModel(httpService);
  }
}
