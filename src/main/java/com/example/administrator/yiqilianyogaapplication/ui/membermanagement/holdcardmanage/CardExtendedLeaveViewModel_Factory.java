/*
 * Supplies CardExtendedLeaveViewModel objects to Dagger, each built around an HttpService. get()
 * resolves that service through the provider given at construction, create() wraps a provider in a
 * new factory, and newInstance skips the provider when the caller already has a service in hand.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardExtendedLeaveViewModel_Factory implements Factory<CardExtendedLeaveViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CardExtendedLeaveViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardExtendedLeaveViewModel get() {
    // The provider is resolved at call time rather than in the constructor, so a factory can be
    // built before the service exists.
    return newInstance(httpServiceProvider.get());
  }

  public static CardExtendedLeaveViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CardExtendedLeaveViewModel_Factory(httpServiceProvider);
  }

  public static CardExtendedLeaveViewModel newInstance(HttpService httpService) {
    return new CardExtendedLeaveViewModel(httpService);
  }
}
