/*
 * Gives Dagger a way to build CardSuspendViewModel, whose only dependency is an HttpService. get()
 * takes the service from the stored provider and passes it on to newInstance; create() and
 * newInstance are static shortcuts for wrapping a provider or constructing directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSuspendViewModel_Factory implements Factory<CardSuspendViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CardSuspendViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CardSuspendViewModel get() {
    // Every call here yields a new ViewModel; only the service's provider may hand back a shared
    // object.
    return newInstance(httpServiceProvider.get());
  }

  public static CardSuspendViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new CardSuspendViewModel_Factory(httpServiceProvider);
  }

  public static CardSuspendViewModel newInstance(HttpService httpService) {
    return new CardSuspendViewModel(httpService);
  }
}
