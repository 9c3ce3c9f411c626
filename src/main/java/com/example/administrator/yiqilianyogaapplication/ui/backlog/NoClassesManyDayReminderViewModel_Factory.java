/*
 * Creates NoClassesManyDayReminderViewModel objects for Dagger; the only dependency, HttpService,
 * comes through a Provider held in a final field.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoClassesManyDayReminderViewModel_Factory implements Factory<NoClassesManyDayReminderViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  /**
   * Stores the provider without calling it; no HttpService is requested until get().
   */
  public NoClassesManyDayReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public NoClassesManyDayReminderViewModel get() {
    // Every call resolves the provider again and builds a separate ViewModel.
    return newInstance(httpServiceProvider.get());
  }

  public static NoClassesManyDayReminderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new NoClassesManyDayReminderViewModel_Factory(httpServiceProvider);
  }

  public static NoClassesManyDayReminderViewModel newInstance(HttpService httpService) {
    return new NoClassesManyDayReminderViewModel(httpService);
  }
}
