/*
 * Makes SearchMemberViewModel for Dagger. get() pulls an HttpService from the Provider field, and
 * newInstance passes it to the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMemberViewModel_Factory implements Factory<SearchMemberViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public SearchMemberViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * Because the provider is queried on each call, every get() builds a separate
   * SearchMemberViewModel.
   */
  @Override
  public SearchMemberViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Returns a new factory per call around the supplied provider.
   */
  public static SearchMemberViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new SearchMemberViewModel_Factory(httpServiceProvider);
  }

  public static SearchMemberViewModel newInstance(HttpService httpService) {
    return new SearchMemberViewModel(httpService);
  }
}
