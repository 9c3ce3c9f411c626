/*
 * Produces ScanCodeVerificationViewModel for Dagger. get() fetches an HttpService from the stored
 * Provider, then newInstance calls the ViewModel constructor with it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeVerificationViewModel_Factory implements Factory<ScanCodeVerificationViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ScanCodeVerificationViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * The provider is consulted on each call, so every get() yields a new ViewModel. Any sharing of
   * HttpService comes from the provider's scope.
   */
  @Override
  public ScanCodeVerificationViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Creates a new factory per call; nothing is cached.
   */
  public static ScanCodeVerificationViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ScanCodeVerificationViewModel_Factory(httpServiceProvider);
  }

  public static ScanCodeVerificationViewModel newInstance(HttpService httpService) {
    return new ScanCodeVerificationViewModel(httpService);
  }
}
