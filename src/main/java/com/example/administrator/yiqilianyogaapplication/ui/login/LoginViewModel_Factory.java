/*
 * Produces LoginViewModel for Dagger: get() obtains an HttpService from the stored provider and
 * forwards it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public LoginViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call queries the provider anew and builds a separate view model.
    return newInstance(httpServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new LoginViewModel_Factory(httpServiceProvider);
  }

  public static LoginViewModel newInstance(HttpService httpService) {
    return new LoginViewModel(httpService);
  }
}
