/*
 * Builds IntegralSettingViewModel instances for Dagger. Each get call pulls an HttpService from
 * the stored provider and passes it to newInstance, which calls the view model constructor
 * directly.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralSettingViewModel_Factory implements Factory<IntegralSettingViewModel> {
  /**
   * This provider is queried once per get call, so each view model receives whatever instance the
   * provider returns at that moment.
   */
  private final Provider<HttpService> httpServiceProvider;

  public IntegralSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public IntegralSettingViewModel get() {
    // No caching happens here, so each call yields a new view model.
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no HttpService is requested until get runs.
   */
  public static IntegralSettingViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new IntegralSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets callers that already hold an HttpService build the view model without a provider.
   */
  public static IntegralSettingViewModel newInstance(HttpService httpService) {
    return new IntegralSettingViewModel(httpService);
  }
}
