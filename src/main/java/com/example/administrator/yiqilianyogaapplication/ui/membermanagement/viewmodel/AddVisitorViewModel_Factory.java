/*
 * Produces AddVisitorViewModel instances, each built with the HttpService that the held Provider
 * returns at that moment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVisitorViewModel_Factory implements Factory<AddVisitorViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddVisitorViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddVisitorViewModel get() {
    // Nothing is cached, so two calls give two distinct view models.
    return newInstance(httpServiceProvider.get());
  }

  public static AddVisitorViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddVisitorViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds one directly when an HttpService is already available.
   */
  public static AddVisitorViewModel newInstance(HttpService httpService) {
    return new AddVisitorViewModel(httpService);
  }
}
