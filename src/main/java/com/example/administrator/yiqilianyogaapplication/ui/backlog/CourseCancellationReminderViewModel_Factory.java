/*
 * Produces CourseCancellationReminderViewModel for Dagger. get fetches an HttpService from the
 * provider on every call and forwards it through newInstance to the constructor, so each call
 * builds a new view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCancellationReminderViewModel_Factory implements Factory<CourseCancellationReminderViewModel> {
  /**
   * Stored as a Provider, deferring HttpService resolution until a view model is actually
   * requested.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CourseCancellationReminderViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseCancellationReminderViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static CourseCancellationReminderViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseCancellationReminderViewModel_Factory(httpServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already have an HttpService to pass in.
   */
  public static CourseCancellationReminderViewModel newInstance(HttpService httpService) {
    return new CourseCancellationReminderViewModel(httpService);
  }
}
