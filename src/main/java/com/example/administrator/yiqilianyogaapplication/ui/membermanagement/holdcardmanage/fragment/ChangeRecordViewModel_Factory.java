/*
 * Creates ChangeRecordViewModel objects for Dagger. get() draws an HttpService from the stored
 * provider and hands it to newInstance(), which calls the constructor directly, while create()
 * wraps a provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeRecordViewModel_Factory implements Factory<ChangeRecordViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ChangeRecordViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChangeRecordViewModel get() {
    // Nothing is cached here, so every get() yields a new ChangeRecordViewModel.
    return newInstance(httpServiceProvider.get());
  }

  public static ChangeRecordViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChangeRecordViewModel_Factory(httpServiceProvider);
  }

  public static ChangeRecordViewModel newInstance(HttpService httpService) {
    return new ChangeRecordViewModel(httpService);
  }
}
