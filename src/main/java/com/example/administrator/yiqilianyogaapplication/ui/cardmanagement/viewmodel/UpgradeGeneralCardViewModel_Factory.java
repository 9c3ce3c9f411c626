/*
 * Builds UpgradeGeneralCardViewModel for Dagger: get() asks the stored provider for an HttpService
 * and passes it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeGeneralCardViewModel_Factory implements Factory<UpgradeGeneralCardViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public UpgradeGeneralCardViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public UpgradeGeneralCardViewModel get() {
    // Each call fetches the service from the provider and makes a new view model; nothing is
    // cached here.
    return newInstance(httpServiceProvider.get());
  }

  /**
   * create returns a new factory on every call.
   */
  public static UpgradeGeneralCardViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new UpgradeGeneralCardViewModel_Factory(httpServiceProvider);
  }

  public static UpgradeGeneralCardViewModel newInstance(HttpService httpService) {
    return new UpgradeGeneralCardViewModel(httpService);
  }
}
