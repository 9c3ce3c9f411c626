/*
 * Supplies CancelAccountVerificationViewModel objects to Dagger from an HttpService provider held
 * in a final field. get() reads a service from the provider and passes it to newInstance, which
 * runs the constructor. The static newInstance also lets callers build the view model from a
 * service they already hold.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountVerificationViewModel_Factory implements Factory<CancelAccountVerificationViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CancelAccountVerificationViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CancelAccountVerificationViewModel get() {
    // The provider is queried once per get(), so each call yields a new view model, while the
    // service it receives may or may not be shared.
    return newInstance(httpServiceProvider.get());
  }

  public static CancelAccountVerificationViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CancelAccountVerificationViewModel_Factory(httpServiceProvider);
  }

  public static CancelAccountVerificationViewModel newInstance(HttpService httpService) {
    return new CancelAccountVerificationViewModel(httpService);
  }
}
