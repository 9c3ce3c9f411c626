/*
 * Builds AuthenticationMessageViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService and passes it to newInstance, which runs the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationMessageViewModel_Factory implements Factory<AuthenticationMessageViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AuthenticationMessageViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AuthenticationMessageViewModel get() {
    // The provider is asked on every call, so each get() builds a new view model around whatever
    // HttpService the provider returns.
    return newInstance(httpServiceProvider.get());
  }

  public static AuthenticationMessageViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AuthenticationMessageViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static, so callers that already have an HttpService can build the view model directly.
   */
  public static AuthenticationMessageViewModel newInstance(HttpService httpService) {
    return new AuthenticationMessageViewModel(httpService);
  }
}
