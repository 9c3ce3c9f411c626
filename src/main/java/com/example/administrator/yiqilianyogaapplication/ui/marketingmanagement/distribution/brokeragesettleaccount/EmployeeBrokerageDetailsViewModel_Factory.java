/*
 * Builds EmployeeBrokerageDetailsViewModel instances for Dagger: get() pulls an HttpService from
 * the stored provider and hands it to the view model constructor. create() wraps a provider in a
 * new factory, and newInstance() offers construction without any provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeBrokerageDetailsViewModel_Factory implements Factory<EmployeeBrokerageDetailsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public EmployeeBrokerageDetailsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public EmployeeBrokerageDetailsViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static EmployeeBrokerageDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new EmployeeBrokerageDetailsViewModel_Factory(httpServiceProvider);
  }

  public static EmployeeBrokerageDetailsViewModel newInstance(HttpService httpService) {
    return new EmployeeBrokerageDetailsViewModel(httpService);
  }
}
