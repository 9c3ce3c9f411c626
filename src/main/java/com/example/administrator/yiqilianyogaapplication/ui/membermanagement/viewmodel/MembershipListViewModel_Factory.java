/*
 * Creates MembershipListViewModel for Dagger. get() reads an HttpService from the injected
 * Provider, then newInstance passes it to the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipListViewModel_Factory implements Factory<MembershipListViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MembershipListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * A new ViewModel comes back from each call because the provider is queried every time. Sharing
   * of HttpService depends on the provider.
   */
  @Override
  public MembershipListViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Returns a new factory per call around the given provider.
   */
  public static MembershipListViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MembershipListViewModel_Factory(httpServiceProvider);
  }

  public static MembershipListViewModel newInstance(HttpService httpService) {
    return new MembershipListViewModel(httpService);
  }
}
