/*
 * Produces PromoteDetailsViewModel for Dagger from the HttpService its provider yields. The
 * provider is kept by the constructor or create and read only inside get. newInstance holds the
 * single constructor call and can also be used directly when an HttpService is already at hand.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoteDetailsViewModel_Factory implements Factory<PromoteDetailsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PromoteDetailsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PromoteDetailsViewModel get() {
    // Asking the provider on each call means two get calls give two separate view models.
    return newInstance(httpServiceProvider.get());
  }

  public static PromoteDetailsViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new PromoteDetailsViewModel_Factory(httpServiceProvider);
  }

  public static PromoteDetailsViewModel newInstance(HttpService httpService) {
    return new PromoteDetailsViewModel(httpService);
  }
}
