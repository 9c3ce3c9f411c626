/*
 * Builds MemberCardBalanceReminderViewModel objects for Dagger by taking an HttpService from the
 * stored Provider and handing it to the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCardBalanceReminderViewModel_Factory implements Factory<MemberCardBalanceReminderViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberCardBalanceReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberCardBalanceReminderViewModel get() {
    // The provider is asked on every call, so each get() returns a new ViewModel; whether the
    // HttpService is shared depends on its own binding's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberCardBalanceReminderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberCardBalanceReminderViewModel_Factory(httpServiceProvider);
  }

  public static MemberCardBalanceReminderViewModel newInstance(HttpService httpService) {
    return new MemberCardBalanceReminderViewModel(httpService);
  }
}
