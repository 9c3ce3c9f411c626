/*
 * Builds BodyFatDataViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService on each call and passes it to newInstance. Every call therefore returns a new view
 * model rather than a cached one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyFatDataViewModel_Factory implements Factory<BodyFatDataViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public BodyFatDataViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BodyFatDataViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BodyFatDataViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new BodyFatDataViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds the view model directly from an HttpService the caller already holds, with no provider
   * involved.
   */
  public static BodyFatDataViewModel newInstance(HttpService httpService) {
    return new BodyFatDataViewModel(httpService);
  }
}
