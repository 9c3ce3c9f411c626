/*
 * Builds SignInCancelViewModel objects for Dagger. The factory holds a Provider of HttpService and
 * leaves it unresolved until get() runs. get() pulls a service from the provider and feeds it to
 * newInstance, which invokes the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInCancelViewModel_Factory implements Factory<SignInCancelViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public SignInCancelViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SignInCancelViewModel get() {
    // The provider is consulted on every call, so sharing of HttpService follows the provider's
    // scope.
    return newInstance(httpServiceProvider.get());
  }

  public static SignInCancelViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new SignInCancelViewModel_Factory(httpServiceProvider);
  }

  public static SignInCancelViewModel newInstance(HttpService httpService) {
    return new SignInCancelViewModel(httpService);
  }
}
