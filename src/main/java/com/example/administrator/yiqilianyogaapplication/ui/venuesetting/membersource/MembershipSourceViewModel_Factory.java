/*
 * Builds MembershipSourceViewModel instances for Dagger. Each get call fetches an HttpService from
 * the stored provider and hands it to newInstance, which invokes the view model constructor
 * directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipSourceViewModel_Factory implements Factory<MembershipSourceViewModel> {
  /**
   * Read on every get call rather than once, so each view model gets the provider's current
   * result.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MembershipSourceViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MembershipSourceViewModel get() {
    // Nothing is cached, so each call produces a new view model.
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Only stores the provider, and HttpService is not requested until get is invoked.
   */
  public static MembershipSourceViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MembershipSourceViewModel_Factory(httpServiceProvider);
  }

  public static MembershipSourceViewModel newInstance(HttpService httpService) {
    // Useful when an HttpService is already at hand and no provider is needed.
    return new MembershipSourceViewModel(httpService);
  }
}
