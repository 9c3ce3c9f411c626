/*
 * Builds BodyFatMeasureViewModel objects for Dagger. Each get() call asks the stored provider for
 * an HttpService and hands it to newInstance. A new view model comes back on every call, never a
 * cached one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyFatMeasureViewModel_Factory implements Factory<BodyFatMeasureViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public BodyFatMeasureViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BodyFatMeasureViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BodyFatMeasureViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new BodyFatMeasureViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds the view model directly from an HttpService the caller already holds, bypassing any
   * provider.
   */
  public static BodyFatMeasureViewModel newInstance(HttpService httpService) {
    return new BodyFatMeasureViewModel(httpService);
  }
}
