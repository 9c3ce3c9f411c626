/*
 * Builds LeaveManagementViewModel objects for Dagger, pulling an HttpService from its provider on
 * each get() call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveManagementViewModel_Factory implements Factory<LeaveManagementViewModel> {
  /**
   * Kept as a provider so the HttpService is only looked up when a view model is requested.
   */
  private final Provider<HttpService> httpServiceProvider;

  public LeaveManagementViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public LeaveManagementViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static LeaveManagementViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new LeaveManagementViewModel_Factory(httpServiceProvider);
  }

  /**
   * This static path takes a ready HttpService, and get() also uses it so construction stays in
   * one place.
   */
  public static LeaveManagementViewModel newInstance(HttpService httpService) {
    return new LeaveManagementViewModel(httpService);
  }
}
