/*
 * Creates AddSpecialColumnViewModel instances for the dependency graph. Each get() takes an
 * HttpService from the stored provider and hands it to the constructor via newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSpecialColumnViewModel_Factory implements Factory<AddSpecialColumnViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddSpecialColumnViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddSpecialColumnViewModel get() {
    // A new provider lookup happens on each call, so sharing of the HttpService between view
    // models follows the provider's scope, not this class.
    return newInstance(httpServiceProvider.get());
  }

  public static AddSpecialColumnViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddSpecialColumnViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets callers that already hold an HttpService build the view model without going through a
   * provider.
   */
  public static AddSpecialColumnViewModel newInstance(HttpService httpService) {
    return new AddSpecialColumnViewModel(httpService);
  }
}
