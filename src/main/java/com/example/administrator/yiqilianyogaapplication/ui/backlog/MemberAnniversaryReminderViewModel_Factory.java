/*
 * Creates MemberAnniversaryReminderViewModel for Dagger. Every get pulls an HttpService from the
 * provider and hands it to newInstance, which constructs the view model, so calls do not share
 * instances.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberAnniversaryReminderViewModel_Factory implements Factory<MemberAnniversaryReminderViewModel> {
  /**
   * Provider rather than a value, so HttpService is resolved per get and not fixed when the
   * factory is created.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MemberAnniversaryReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberAnniversaryReminderViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MemberAnniversaryReminderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberAnniversaryReminderViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets callers with an HttpService in hand build the view model without a provider.
   */
  public static MemberAnniversaryReminderViewModel newInstance(HttpService httpService) {
    return new MemberAnniversaryReminderViewModel(httpService);
  }
}
