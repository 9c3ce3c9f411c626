/*
 * Builds RoomManagementViewModel objects for the Dagger graph, each given an HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomManagementViewModel_Factory implements Factory<RoomManagementViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public RoomManagementViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * Calls the provider on each request and passes the result to newInstance, so instance sharing
   * follows that binding.
   */
  @Override
  public RoomManagementViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static RoomManagementViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new RoomManagementViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds from an HttpService the caller already holds, without going through the provider.
   */
  public static RoomManagementViewModel newInstance(HttpService httpService) {
    return new RoomManagementViewModel(httpService);
  }
}
