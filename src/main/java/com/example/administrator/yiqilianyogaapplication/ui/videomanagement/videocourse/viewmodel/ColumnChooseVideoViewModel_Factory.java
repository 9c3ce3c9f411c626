/*
 * Creates ColumnChooseVideoViewModel instances for the dependency graph. On each get() it takes an
 * HttpService from the stored provider and passes it to the constructor through newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnChooseVideoViewModel_Factory implements Factory<ColumnChooseVideoViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ColumnChooseVideoViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ColumnChooseVideoViewModel get() {
    // Because the provider is queried on every call, any sharing of the HttpService comes from the
    // provider's scope and not from this class.
    return newInstance(httpServiceProvider.get());
  }

  public static ColumnChooseVideoViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ColumnChooseVideoViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets code that already holds an HttpService construct the view model without a provider.
   */
  public static ColumnChooseVideoViewModel newInstance(HttpService httpService) {
    return new ColumnChooseVideoViewModel(httpService);
  }
}
