/*
 * Builds AddNoticeViewModel objects for the Dagger graph.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() asks the stored provider for an HttpService on every call, so each view model gets
 * whatever instance that binding hands out.
 */
public final class AddNoticeViewModel_Factory implements Factory<AddNoticeViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddNoticeViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddNoticeViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static AddNoticeViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddNoticeViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an HttpService.
   */
  public static AddNoticeViewModel newInstance(HttpService httpService) {
    return new AddNoticeViewModel(httpService);
  }
}
