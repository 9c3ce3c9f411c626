/*
 * Creates CardLevelUpViewModel for Dagger, supplying its single HttpService dependency. get()
 * reads the service from the stored provider on each call and delegates to newInstance, which
 * simply calls the constructor; create() is the static way to obtain a factory for a given
 * provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardLevelUpViewModel_Factory implements Factory<CardLevelUpViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CardLevelUpViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardLevelUpViewModel get() {
    // Taking the service from the provider here, not earlier, defers resolving HttpService until a
    // ViewModel is actually requested.
    return newInstance(httpServiceProvider.get());
  }

  public static CardLevelUpViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CardLevelUpViewModel_Factory(httpServiceProvider);
  }

  public static CardLevelUpViewModel newInstance(HttpService httpService) {
    return new CardLevelUpViewModel(httpService);
  }
}
