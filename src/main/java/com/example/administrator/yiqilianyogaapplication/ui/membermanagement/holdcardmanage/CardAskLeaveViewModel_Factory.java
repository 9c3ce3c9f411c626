/*
 * Builds CardAskLeaveViewModel instances for Dagger by passing an HttpService into the ViewModel's
 * constructor. The instance method get() takes that service from the stored provider, and the
 * static newInstance lets code that already holds a service build the ViewModel directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAskLeaveViewModel_Factory implements Factory<CardAskLeaveViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CardAskLeaveViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardAskLeaveViewModel get() {
    // The provider is queried on every get(), so the service's scope decides whether ViewModels
    // share one HttpService.
    return newInstance(httpServiceProvider.get());
  }

  public static CardAskLeaveViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CardAskLeaveViewModel_Factory(httpServiceProvider);
  }

  public static CardAskLeaveViewModel newInstance(HttpService httpService) {
    return new CardAskLeaveViewModel(httpService);
  }
}
