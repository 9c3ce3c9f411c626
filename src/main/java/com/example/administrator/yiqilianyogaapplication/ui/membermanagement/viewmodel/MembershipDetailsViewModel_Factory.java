/*
 * Builds MembershipDetailsViewModel instances for injection, taking an HttpService from the held
 * Provider at each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipDetailsViewModel_Factory implements Factory<MembershipDetailsViewModel> {
  /**
   * Stored as a Provider so each get resolves the service anew rather than at construction.
   */
  private final Provider<HttpService> httpServiceProvider;

  public MembershipDetailsViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MembershipDetailsViewModel get() {
    // Nothing is cached, so each call yields a new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static MembershipDetailsViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MembershipDetailsViewModel_Factory(httpServiceProvider);
  }

  public static MembershipDetailsViewModel newInstance(HttpService httpService) {
    return new MembershipDetailsViewModel(httpService);
  }
}
