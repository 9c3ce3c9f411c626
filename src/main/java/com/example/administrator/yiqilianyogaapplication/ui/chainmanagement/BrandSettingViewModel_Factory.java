/*
 * Produces BrandSettingViewModel for Dagger: get() takes an HttpService from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandSettingViewModel_Factory implements Factory<BrandSettingViewModel> {
  /**
   * Kept as a Provider so the service is looked up at each get() call rather than once at factory
   * creation.
   */
  private final Provider<HttpService> httpServiceProvider;

  public BrandSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BrandSettingViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BrandSettingViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new BrandSettingViewModel_Factory(httpServiceProvider);
  }

  public static BrandSettingViewModel newInstance(HttpService httpService) {
    return new BrandSettingViewModel(httpService);
  }
}
