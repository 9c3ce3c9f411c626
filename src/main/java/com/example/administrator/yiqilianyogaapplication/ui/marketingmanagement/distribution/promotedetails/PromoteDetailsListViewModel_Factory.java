/*
 * Builds PromoteDetailsListViewModel instances for Dagger, each taking the HttpService its stored
 * provider hands back. Construction and create do no work beyond holding that provider. get routes
 * through newInstance, so the view model's constructor is called from one place whether Dagger or
 * other code asks.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoteDetailsListViewModel_Factory implements Factory<PromoteDetailsListViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PromoteDetailsListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PromoteDetailsListViewModel get() {
    // A fresh HttpService lookup and a new view model happen on every get; nothing is cached here.
    return newInstance(httpServiceProvider.get());
  }

  public static PromoteDetailsListViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new PromoteDetailsListViewModel_Factory(httpServiceProvider);
  }

  public static PromoteDetailsListViewModel newInstance(HttpService httpService) {
    return new PromoteDetailsListViewModel(httpService);
  }
}
