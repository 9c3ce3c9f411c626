/*
 * Creates ActivationCodeViewModel instances for Dagger, pulling an HttpService from the stored
 * provider on each get() call and passing it to the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationCodeViewModel_Factory implements Factory<ActivationCodeViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ActivationCodeViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ActivationCodeViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static ActivationCodeViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    // Returns a new factory each time.
    return new ActivationCodeViewModel_Factory(httpServiceProvider);
  }

  public static ActivationCodeViewModel newInstance(HttpService httpService) {
    // Static entry so a caller holding an HttpService can build the view model without a provider.
    return new ActivationCodeViewModel(httpService);
  }
}
