/*
 * Builds GroupDiscountOrderDetailsViewModel objects for Dagger. get() pulls an HttpService from
 * the stored provider and passes it to static newInstance, which calls the constructor. create()
 * only wraps a provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDiscountOrderDetailsViewModel_Factory implements Factory<GroupDiscountOrderDetailsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public GroupDiscountOrderDetailsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public GroupDiscountOrderDetailsViewModel get() {
    // The provider is called on every get(), so whether view models share one HttpService depends
    // on that provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static GroupDiscountOrderDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new GroupDiscountOrderDetailsViewModel_Factory(httpServiceProvider);
  }

  public static GroupDiscountOrderDetailsViewModel newInstance(HttpService httpService) {
    return new GroupDiscountOrderDetailsViewModel(httpService);
  }
}
