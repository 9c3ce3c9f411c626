/*
 * Builds ScanCodeSignInViewModel for Dagger: get() takes an HttpService from the stored provider
 * and hands it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory, with no caching here.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeSignInViewModel_Factory implements Factory<ScanCodeSignInViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ScanCodeSignInViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ScanCodeSignInViewModel get() {
    // Builds a new view model on every call; any sharing of the HttpService comes from the
    // provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static ScanCodeSignInViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ScanCodeSignInViewModel_Factory(httpServiceProvider);
  }

  public static ScanCodeSignInViewModel newInstance(HttpService httpService) {
    return new ScanCodeSignInViewModel(httpService);
  }
}
