/*
 * Dagger factory for MemberBirthdayReminderViewModel. Each get obtains an HttpService from the
 * stored provider and passes it through newInstance to the constructor, so a new view model
 * results from every call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberBirthdayReminderViewModel_Factory implements Factory<MemberBirthdayReminderViewModel> {
  /**
   * Holding the Provider defers HttpService resolution to the moment get runs.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MemberBirthdayReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberBirthdayReminderViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MemberBirthdayReminderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberBirthdayReminderViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static path that skips the provider when an HttpService is already available.
   */
  public static MemberBirthdayReminderViewModel newInstance(HttpService httpService) {
    return new MemberBirthdayReminderViewModel(httpService);
  }
}
