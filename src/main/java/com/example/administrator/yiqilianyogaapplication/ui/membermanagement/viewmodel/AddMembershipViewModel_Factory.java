/*
 * Builds AddMembershipViewModel instances for injection, passing in an HttpService obtained from a
 * Provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMembershipViewModel_Factory implements Factory<AddMembershipViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddMembershipViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddMembershipViewModel get() {
    // The provider is consulted on every call and a new view model results each time; nothing here
    // caches the result.
    return newInstance(httpServiceProvider.get());
  }

  public static AddMembershipViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddMembershipViewModel_Factory(httpServiceProvider);
  }

  /**
   * Usable without a Provider when an HttpService is already at hand.
   */
  public static AddMembershipViewModel newInstance(HttpService httpService) {
    return new AddMembershipViewModel(httpService);
  }
}
