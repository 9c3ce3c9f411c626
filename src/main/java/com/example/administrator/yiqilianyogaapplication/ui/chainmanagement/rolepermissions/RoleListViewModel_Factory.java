/*
 * Builds RoleListViewModel objects for Dagger. The factory keeps a Provider of HttpService and
 * does not resolve it until get() runs. get() asks the provider for a service and hands it to
 * newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleListViewModel_Factory implements Factory<RoleListViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public RoleListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public RoleListViewModel get() {
    // A new HttpService is requested on every call, so whether instances are shared depends on the
    // provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static RoleListViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new RoleListViewModel_Factory(httpServiceProvider);
  }

  public static RoleListViewModel newInstance(HttpService httpService) {
    return new RoleListViewModel(httpService);
  }
}
