/*
 * Builds VisitorListViewModel for Dagger. get() asks the stored Provider for an HttpService, and
 * newInstance hands it to the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorListViewModel_Factory implements Factory<VisitorListViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public VisitorListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * Queries the provider every time, so each get() returns a new VisitorListViewModel.
   */
  @Override
  public VisitorListViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Creates a fresh factory each time it is called.
   */
  public static VisitorListViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new VisitorListViewModel_Factory(httpServiceProvider);
  }

  public static VisitorListViewModel newInstance(HttpService httpService) {
    return new VisitorListViewModel(httpService);
  }
}
