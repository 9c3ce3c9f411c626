/*
 * Builds GroupDiscountViewModel objects for Dagger. get() pulls an HttpService from the stored
 * provider and hands it to static newInstance, which runs the constructor. create() only wraps a
 * provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDiscountViewModel_Factory implements Factory<GroupDiscountViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public GroupDiscountViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public GroupDiscountViewModel get() {
    // Each get() makes a fresh provider call, so whether instances share one HttpService is up to
    // the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static GroupDiscountViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new GroupDiscountViewModel_Factory(httpServiceProvider);
  }

  public static GroupDiscountViewModel newInstance(HttpService httpService) {
    return new GroupDiscountViewModel(httpService);
  }
}
