/*
 * Constructs HoldCardManageViewModel for Dagger from an HttpService. get() resolves the service
 * from its provider on each call and hands it to newInstance; create() wraps a provider into a new
 * factory, and newInstance is for callers that already hold a service.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoldCardManageViewModel_Factory implements Factory<HoldCardManageViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public HoldCardManageViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public HoldCardManageViewModel get() {
    // Because the provider is queried here, whether two ViewModels share a service depends on how
    // HttpService is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static HoldCardManageViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new HoldCardManageViewModel_Factory(httpServiceProvider);
  }

  public static HoldCardManageViewModel newInstance(HttpService httpService) {
    return new HoldCardManageViewModel(httpService);
  }
}
