/*
 * Builds BrokerageSettleAccountViewModel instances for Dagger by taking an HttpService from the
 * supplied provider and passing it to the view model's constructor; create() wraps a provider in a
 * factory, and newInstance() does the bare construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerageSettleAccountViewModel_Factory implements Factory<BrokerageSettleAccountViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public BrokerageSettleAccountViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BrokerageSettleAccountViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BrokerageSettleAccountViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new BrokerageSettleAccountViewModel_Factory(httpServiceProvider);
  }

  public static BrokerageSettleAccountViewModel newInstance(HttpService httpService) {
    return new BrokerageSettleAccountViewModel(httpService);
  }
}
