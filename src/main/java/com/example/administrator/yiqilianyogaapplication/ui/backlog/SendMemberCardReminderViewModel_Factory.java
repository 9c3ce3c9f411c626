/*
 * Provides SendMemberCardReminderViewModel objects to Dagger, obtaining their HttpService from a
 * Provider held for the factory's lifetime.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMemberCardReminderViewModel_Factory implements Factory<SendMemberCardReminderViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public SendMemberCardReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SendMemberCardReminderViewModel get() {
    // The provider is resolved on every call, so each caller gets its own ViewModel.
    return newInstance(httpServiceProvider.get());
  }

  public static SendMemberCardReminderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new SendMemberCardReminderViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds the ViewModel directly from a given HttpService.
   */
  public static SendMemberCardReminderViewModel newInstance(HttpService httpService) {
    return new SendMemberCardReminderViewModel(httpService);
  }
}
