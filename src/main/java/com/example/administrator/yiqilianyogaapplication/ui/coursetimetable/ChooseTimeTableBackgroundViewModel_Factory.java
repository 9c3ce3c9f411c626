/*
 * Builds ChooseTimeTableBackgroundViewModel instances for Dagger, and draws an HttpService from
 * the provider on each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseTimeTableBackgroundViewModel_Factory implements Factory<ChooseTimeTableBackgroundViewModel> {
  /**
   * This provider is consulted on every get(), so whether view models share a service depends on
   * how HttpService is bound.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ChooseTimeTableBackgroundViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseTimeTableBackgroundViewModel get() {
    // Every call constructs a new view model, and nothing is kept between calls.
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseTimeTableBackgroundViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ChooseTimeTableBackgroundViewModel_Factory(httpServiceProvider);
  }

  /**
   * This static entry point serves callers that already hold an HttpService and so skip the
   * provider.
   */
  public static ChooseTimeTableBackgroundViewModel newInstance(HttpService httpService) {
    return new ChooseTimeTableBackgroundViewModel(httpService);
  }
}
