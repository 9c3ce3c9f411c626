/*
 * Produces MemberCardExpirationReminderViewModel objects for Dagger, taking the HttpService
 * dependency from a Provider supplied at construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCardExpirationReminderViewModel_Factory implements Factory<MemberCardExpirationReminderViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberCardExpirationReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberCardExpirationReminderViewModel get() {
    // The provider is queried on every get(), so callers get a fresh ViewModel each time rather
    // than a cached one.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberCardExpirationReminderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberCardExpirationReminderViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static entry point that builds the ViewModel directly from a ready HttpService, with no
   * Provider involved.
   */
  public static MemberCardExpirationReminderViewModel newInstance(HttpService httpService) {
    return new MemberCardExpirationReminderViewModel(httpService);
  }
}
