/*
 * Builds LockerViewModel objects for Dagger by fetching an HttpService from a provider on every
 * get() call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockerViewModel_Factory implements Factory<LockerViewModel> {
  /**
   * Stored as a provider so the service is resolved only when a view model is built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public LockerViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public LockerViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static LockerViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new LockerViewModel_Factory(httpServiceProvider);
  }

  /**
   * get() also calls this static method, so construction stays in one place.
   */
  public static LockerViewModel newInstance(HttpService httpService) {
    return new LockerViewModel(httpService);
  }
}
