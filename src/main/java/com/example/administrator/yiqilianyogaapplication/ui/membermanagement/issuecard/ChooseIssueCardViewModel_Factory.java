/*
 * Builds ChooseIssueCardViewModel instances for the dependency graph, taking the HttpService from
 * a Provider at each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseIssueCardViewModel_Factory implements Factory<ChooseIssueCardViewModel> {
  /**
   * Held as a Provider rather than an instance, so the service is looked up once per get call and
   * not when the factory is built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ChooseIssueCardViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseIssueCardViewModel get() {
    // Nothing is cached here, so every call constructs a fresh view model.
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseIssueCardViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChooseIssueCardViewModel_Factory(httpServiceProvider);
  }

  public static ChooseIssueCardViewModel newInstance(HttpService httpService) {
    return new ChooseIssueCardViewModel(httpService);
  }
}
