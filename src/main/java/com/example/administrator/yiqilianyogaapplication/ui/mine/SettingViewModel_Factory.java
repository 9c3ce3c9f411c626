/*
 * Builds SettingViewModel for Dagger. The factory keeps an HttpService provider; get() fetches a
 * service and hands it to newInstance, which calls the constructor. create() wraps a provider in a
 * new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public SettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SettingViewModel get() {
    // The provider is called on every get(), so each call returns a new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new SettingViewModel_Factory(httpServiceProvider);
  }

  public static SettingViewModel newInstance(HttpService httpService) {
    return new SettingViewModel(httpService);
  }
}
