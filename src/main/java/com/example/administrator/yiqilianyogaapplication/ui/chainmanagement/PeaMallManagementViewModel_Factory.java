/*
 * Builds PeaMallManagementViewModel objects for Dagger. Each get() takes an HttpService from the
 * held Provider and calls newInstance, which invokes the single-argument constructor. A new
 * ViewModel is built on every call, and this factory holds no state beyond the Provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeaMallManagementViewModel_Factory implements Factory<PeaMallManagementViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PeaMallManagementViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PeaMallManagementViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static PeaMallManagementViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new PeaMallManagementViewModel_Factory(httpServiceProvider);
  }

  public static PeaMallManagementViewModel newInstance(HttpService httpService) {
    return new PeaMallManagementViewModel(httpService);
  }
}
