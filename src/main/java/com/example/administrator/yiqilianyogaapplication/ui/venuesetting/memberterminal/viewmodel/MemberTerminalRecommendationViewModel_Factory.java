/*
 * Produces MemberTerminalRecommendationViewModel instances for Dagger. The factory keeps only an
 * HttpService provider; get() asks it for a service on each call and passes the result to
 * newInstance(), which runs the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalRecommendationViewModel_Factory implements Factory<MemberTerminalRecommendationViewModel> {
  /**
   * Read on every get(), not once at construction, so the provider decides whether the same
   * service is reused.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalRecommendationViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalRecommendationViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalRecommendationViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    // Each call wraps the given provider in a new factory; unlike the key-set factories, there is
    // no shared instance.
    return new MemberTerminalRecommendationViewModel_Factory(httpServiceProvider);
  }

  public static MemberTerminalRecommendationViewModel newInstance(HttpService httpService) {
    return new MemberTerminalRecommendationViewModel(httpService);
  }
}
