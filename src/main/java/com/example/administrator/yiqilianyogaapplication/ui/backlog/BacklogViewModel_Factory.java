/*
 * Dagger factory for BacklogViewModel. get pulls an HttpService from the provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BacklogViewModel_Factory implements Factory<BacklogViewModel> {
  /**
   * A provider rather than an instance, so lookup of HttpService is deferred to each get call.
   */
  private final Provider<HttpService> httpServiceProvider;

  public BacklogViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BacklogViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BacklogViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new BacklogViewModel_Factory(httpServiceProvider);
  }

  /**
   * Usable without a provider when an HttpService is already at hand.
   */
  public static BacklogViewModel newInstance(HttpService httpService) {
    return new BacklogViewModel(httpService);
  }
}
