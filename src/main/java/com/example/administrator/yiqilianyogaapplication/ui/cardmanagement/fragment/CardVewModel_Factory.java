/*
 * Dagger factory that builds CardVewModel from an HttpService provider. get() asks the provider
 * for a service and passes it to newInstance, so each call creates a new ViewModel. The static
 * create() wraps a provider, and newInstance serves callers that already hold a service.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardVewModel_Factory implements Factory<CardVewModel> {
  // Kept as a Provider, not a resolved service, so the lookup happens only when a ViewModel is
  // built.
  private final Provider<HttpService> httpServiceProvider;

  public CardVewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardVewModel get() {
    // The provider is queried on every call, so whether ViewModels share one HttpService depends
    // on how that service is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static CardVewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CardVewModel_Factory(httpServiceProvider);
  }

  public static CardVewModel newInstance(HttpService httpService) {
    return new CardVewModel(httpService);
  }
}
