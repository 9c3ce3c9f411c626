/*
 * Dagger calls get(), which pulls an HttpService from the stored Provider and hands it to
 * newInstance. newInstance then runs the MembershipFiltrationViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipFiltrationViewModel_Factory implements Factory<MembershipFiltrationViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MembershipFiltrationViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * Queries the provider on each call, so every get() builds a new ViewModel. Whether the
   * HttpService is shared depends on the provider's scope.
   */
  @Override
  public MembershipFiltrationViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Builds a fresh factory on every call; no instance is cached here.
   */
  public static MembershipFiltrationViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MembershipFiltrationViewModel_Factory(httpServiceProvider);
  }

  public static MembershipFiltrationViewModel newInstance(HttpService httpService) {
    return new MembershipFiltrationViewModel(httpService);
  }
}
