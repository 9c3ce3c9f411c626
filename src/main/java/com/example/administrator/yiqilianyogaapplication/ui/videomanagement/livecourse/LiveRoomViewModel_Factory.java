/*
 * Supplies LiveRoomViewModel objects to Dagger from a stored HttpService provider. create wraps a
 * provider in a new factory, and newInstance builds the model directly from a given service.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomViewModel_Factory implements Factory<LiveRoomViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public LiveRoomViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public LiveRoomViewModel get() {
    // The provider is consulted once for each model built.
    return newInstance(httpServiceProvider.get());
  }

  public static LiveRoomViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new LiveRoomViewModel_Factory(httpServiceProvider);
  }

  public static LiveRoomViewModel newInstance(HttpService httpService) {
    return new LiveRoomViewModel(httpService);
  }
}
