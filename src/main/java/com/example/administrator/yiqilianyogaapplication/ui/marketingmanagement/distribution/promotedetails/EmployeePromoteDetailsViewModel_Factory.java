/*
 * Supplies EmployeePromoteDetailsViewModel to Dagger, building each one from the HttpService its
 * provider returns. create and the constructor only keep the provider. newInstance is the one
 * place the view model's constructor is called, reached from get or directly with a ready
 * HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeePromoteDetailsViewModel_Factory implements Factory<EmployeePromoteDetailsViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public EmployeePromoteDetailsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public EmployeePromoteDetailsViewModel get() {
    // The provider is read per call, so repeated get calls return distinct view models rather than
    // a cached one.
    return newInstance(httpServiceProvider.get());
  }

  public static EmployeePromoteDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new EmployeePromoteDetailsViewModel_Factory(httpServiceProvider);
  }

  public static EmployeePromoteDetailsViewModel newInstance(HttpService httpService) {
    return new EmployeePromoteDetailsViewModel(httpService);
  }
}
