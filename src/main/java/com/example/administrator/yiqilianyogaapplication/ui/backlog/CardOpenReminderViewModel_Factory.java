/*
 * Creates CardOpenReminderViewModel for Dagger. At each get the stored provider yields an
 * HttpService, which newInstance passes to the constructor. The factory keeps no view model
 * between calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardOpenReminderViewModel_Factory implements Factory<CardOpenReminderViewModel> {
  /**
   * Provider so that each get resolves HttpService anew instead of capturing one at construction.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CardOpenReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardOpenReminderViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static CardOpenReminderViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CardOpenReminderViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static constructor path for callers holding an HttpService already.
   */
  public static CardOpenReminderViewModel newInstance(HttpService httpService) {
    return new CardOpenReminderViewModel(httpService);
  }
}
