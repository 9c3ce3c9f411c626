/*
 * Makes ChooseVenueViewModel instances for Dagger: get() fetches an HttpService from the held
 * provider and passes it to the static newInstance, which invokes the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseVenueViewModel_Factory implements Factory<ChooseVenueViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ChooseVenueViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseVenueViewModel get() {
    // Returns a new view model on every call; the provider decides whether the HttpService is
    // reused.
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseVenueViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChooseVenueViewModel_Factory(httpServiceProvider);
  }

  public static ChooseVenueViewModel newInstance(HttpService httpService) {
    return new ChooseVenueViewModel(httpService);
  }
}
