/*
 * Produces CardRenewViewModel for Dagger with the HttpService it needs. get() asks the held
 * provider for the service each time and passes it to newInstance, while create() builds a factory
 * around a provider and newInstance serves callers that already have a service.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRenewViewModel_Factory implements Factory<CardRenewViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CardRenewViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardRenewViewModel get() {
    // The service comes from the provider at each request, so its binding scope decides whether
    // instances are reused.
    return newInstance(httpServiceProvider.get());
  }

  public static CardRenewViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CardRenewViewModel_Factory(httpServiceProvider);
  }

  public static CardRenewViewModel newInstance(HttpService httpService) {
    return new CardRenewViewModel(httpService);
  }
}
