/*
 * Creates an IntegralResetViewModel on each get() request. It fetches a fresh HttpService from the
 * Provider every time, so the binding's scope decides whether those services are shared. The
 * static create() and newInstance() let the factory or the ViewModel be built without calling the
 * constructors directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralResetViewModel_Factory implements Factory<IntegralResetViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public IntegralResetViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public IntegralResetViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static IntegralResetViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new IntegralResetViewModel_Factory(httpServiceProvider);
  }

  public static IntegralResetViewModel newInstance(HttpService httpService) {
    return new IntegralResetViewModel(httpService);
  }
}
