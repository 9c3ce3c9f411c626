/*
 * Supplies ClassRecordViewModel to Dagger. The factory holds an HttpService provider, and get()
 * resolves it and forwards the service to newInstance(), which invokes the view model's
 * one-argument constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRecordViewModel_Factory implements Factory<ClassRecordViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ClassRecordViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ClassRecordViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static ClassRecordViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ClassRecordViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static, so callers that already hold an HttpService can build the view model without a factory
   * instance.
   */
  public static ClassRecordViewModel newInstance(HttpService httpService) {
    return new ClassRecordViewModel(httpService);
  }
}
