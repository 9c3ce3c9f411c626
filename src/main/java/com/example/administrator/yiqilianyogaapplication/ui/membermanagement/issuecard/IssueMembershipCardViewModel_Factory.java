/*
 * Builds IssueMembershipCardViewModel instances, fetching the HttpService from the held Provider
 * each time one is requested.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueMembershipCardViewModel_Factory implements Factory<IssueMembershipCardViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public IssueMembershipCardViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public IssueMembershipCardViewModel get() {
    // Each call asks the provider again and returns a new view model, so this factory never shares
    // instances.
    return newInstance(httpServiceProvider.get());
  }

  public static IssueMembershipCardViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new IssueMembershipCardViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static path for building one directly from an HttpService.
   */
  public static IssueMembershipCardViewModel newInstance(HttpService httpService) {
    return new IssueMembershipCardViewModel(httpService);
  }
}
