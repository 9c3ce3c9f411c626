/*
 * Creates QueueUpViewModel objects for Dagger from a stored HttpService provider, which is
 * resolved only inside get().
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueUpViewModel_Factory implements Factory<QueueUpViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public QueueUpViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public QueueUpViewModel get() {
    // Each call asks the provider again and returns a new view model through newInstance.
    return newInstance(httpServiceProvider.get());
  }

  public static QueueUpViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new QueueUpViewModel_Factory(httpServiceProvider);
  }

  public static QueueUpViewModel newInstance(HttpService httpService) {
    // Direct construction for callers that already have an HttpService.
    return new QueueUpViewModel(httpService);
  }
}
