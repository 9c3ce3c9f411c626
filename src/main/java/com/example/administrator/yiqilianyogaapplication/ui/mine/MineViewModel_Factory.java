/*
 * Builds MineViewModel for Dagger from a stored HttpService provider. get() pulls a service and
 * hands it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MineViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MineViewModel get() {
    // Fetches from the provider on every call, so each get() yields a new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static MineViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MineViewModel_Factory(httpServiceProvider);
  }

  public static MineViewModel newInstance(HttpService httpService) {
    return new MineViewModel(httpService);
  }
}
