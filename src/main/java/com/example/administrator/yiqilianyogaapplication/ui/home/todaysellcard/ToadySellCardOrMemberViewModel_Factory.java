/*
 * Builds ToadySellCardOrMemberViewModel instances for Dagger: get() pulls an HttpService from the
 * held provider and passes it to the static newInstance, which just calls the view model's
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToadySellCardOrMemberViewModel_Factory implements Factory<ToadySellCardOrMemberViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ToadySellCardOrMemberViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ToadySellCardOrMemberViewModel get() {
    // Each call asks the provider again and returns a new view model, so whether the HttpService
    // is shared depends on how its binding is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static ToadySellCardOrMemberViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new ToadySellCardOrMemberViewModel_Factory(httpServiceProvider);
  }

  public static ToadySellCardOrMemberViewModel newInstance(HttpService httpService) {
    return new ToadySellCardOrMemberViewModel(httpService);
  }
}
