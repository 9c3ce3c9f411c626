/*
 * Creates RolePermissionsSettingViewModel objects on request from Dagger. The factory stores a
 * Provider of HttpService at construction but does not resolve it then. Each get() call asks the
 * provider for a service and passes it to newInstance, which runs the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RolePermissionsSettingViewModel_Factory implements Factory<RolePermissionsSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public RolePermissionsSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public RolePermissionsSettingViewModel get() {
    // Resolving the provider here, not in the constructor, defers creating HttpService until a
    // view model is actually needed.
    return newInstance(httpServiceProvider.get());
  }

  public static RolePermissionsSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new RolePermissionsSettingViewModel_Factory(httpServiceProvider);
  }

  public static RolePermissionsSettingViewModel newInstance(HttpService httpService) {
    return new RolePermissionsSettingViewModel(httpService);
  }
}
