/*
 * Builds NoticeManagementViewModel objects for the Dagger graph, each holding one HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeManagementViewModel_Factory implements Factory<NoticeManagementViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public NoticeManagementViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * Resolves the provider on each call and passes the result to newInstance, so sharing of
   * HttpService follows that binding's scope.
   */
  @Override
  public NoticeManagementViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static NoticeManagementViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new NoticeManagementViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds directly from a ready HttpService, with no provider involved.
   */
  public static NoticeManagementViewModel newInstance(HttpService httpService) {
    return new NoticeManagementViewModel(httpService);
  }
}
