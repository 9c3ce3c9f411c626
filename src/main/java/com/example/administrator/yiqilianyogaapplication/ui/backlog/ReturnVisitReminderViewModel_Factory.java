/*
 * Builds ReturnVisitReminderViewModel objects for Dagger, with the HttpService dependency supplied
 * through the stored Provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnVisitReminderViewModel_Factory implements Factory<ReturnVisitReminderViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ReturnVisitReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ReturnVisitReminderViewModel get() {
    // The provider is asked again on every call, so each get() builds a new ViewModel.
    return newInstance(httpServiceProvider.get());
  }

  public static ReturnVisitReminderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ReturnVisitReminderViewModel_Factory(httpServiceProvider);
  }

  public static ReturnVisitReminderViewModel newInstance(HttpService httpService) {
    return new ReturnVisitReminderViewModel(httpService);
  }
}
