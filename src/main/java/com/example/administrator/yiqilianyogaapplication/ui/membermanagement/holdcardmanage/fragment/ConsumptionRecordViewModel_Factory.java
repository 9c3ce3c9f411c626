/*
 * Produces ConsumptionRecordViewModel objects for Dagger. Each get() resolves the stored
 * HttpService provider and passes the result to newInstance(), which calls the constructor, and
 * create() is the static entry point that wraps a provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumptionRecordViewModel_Factory implements Factory<ConsumptionRecordViewModel> {
  /**
   * The provider is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ConsumptionRecordViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ConsumptionRecordViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static ConsumptionRecordViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ConsumptionRecordViewModel_Factory(httpServiceProvider);
  }

  public static ConsumptionRecordViewModel newInstance(HttpService httpService) {
    return new ConsumptionRecordViewModel(httpService);
  }
}
