/*
 * Creates ChooseAddressViewModel for Dagger: get() reads an HttpService from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAddressViewModel_Factory implements Factory<ChooseAddressViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ChooseAddressViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseAddressViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseAddressViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    // Each call wraps the given provider in a new factory.
    return new ChooseAddressViewModel_Factory(httpServiceProvider);
  }

  public static ChooseAddressViewModel newInstance(HttpService httpService) {
    // Used by get() and callable directly when an HttpService is already at hand.
    return new ChooseAddressViewModel(httpService);
  }
}
