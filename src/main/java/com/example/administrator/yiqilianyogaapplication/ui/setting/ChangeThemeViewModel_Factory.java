/*
 * Builds ChangeThemeViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService and hands it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeThemeViewModel_Factory implements Factory<ChangeThemeViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ChangeThemeViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChangeThemeViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever HttpService the
    // provider returns at that moment.
    return newInstance(httpServiceProvider.get());
  }

  public static ChangeThemeViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChangeThemeViewModel_Factory(httpServiceProvider);
  }

  public static ChangeThemeViewModel newInstance(HttpService httpService) {
    return new ChangeThemeViewModel(httpService);
  }
}
