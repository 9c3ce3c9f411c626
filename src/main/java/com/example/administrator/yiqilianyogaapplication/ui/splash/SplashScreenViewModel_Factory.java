/*
 * Builds SplashScreenViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService and passes it to newInstance, which runs the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.splash;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public SplashScreenViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The provider is consulted on each call, so a new view model is built every time get() runs.
    return newInstance(httpServiceProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new SplashScreenViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static, so code that already has an HttpService can build the view model without a factory.
   */
  public static SplashScreenViewModel newInstance(HttpService httpService) {
    return new SplashScreenViewModel(httpService);
  }
}
