/*
 * Supplies DouYinCommoditySettingViewModel instances to Dagger. Each get() call resolves an
 * HttpService from the stored provider and hands it to newInstance, so repeated calls yield
 * distinct view models. create only wraps the provider and does not resolve anything yet.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DouYinCommoditySettingViewModel_Factory implements Factory<DouYinCommoditySettingViewModel> {
  /**
   * Kept as a provider so that resolving HttpService is deferred until a view model is requested.
   */
  private final Provider<HttpService> httpServiceProvider;

  public DouYinCommoditySettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public DouYinCommoditySettingViewModel get() {
    // Resolves a new HttpService reference on each call. Whether it is shared depends on how the
    // provider is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static DouYinCommoditySettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new DouYinCommoditySettingViewModel_Factory(httpServiceProvider);
  }

  public static DouYinCommoditySettingViewModel newInstance(HttpService httpService) {
    return new DouYinCommoditySettingViewModel(httpService);
  }
}
