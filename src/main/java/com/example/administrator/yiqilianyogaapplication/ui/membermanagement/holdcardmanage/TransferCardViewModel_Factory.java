/*
 * Builds TransferCardViewModel instances for Dagger. The factory keeps a Provider of HttpService,
 * and on each get() it pulls a service from that provider and passes it to the view model's
 * constructor through newInstance().
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferCardViewModel_Factory implements Factory<TransferCardViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public TransferCardViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public TransferCardViewModel get() {
    // The provider is asked again on every call, so each get() builds a new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static TransferCardViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new TransferCardViewModel_Factory(httpServiceProvider);
  }

  public static TransferCardViewModel newInstance(HttpService httpService) {
    return new TransferCardViewModel(httpService);
  }
}
