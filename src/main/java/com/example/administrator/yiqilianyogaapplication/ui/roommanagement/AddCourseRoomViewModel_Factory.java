/*
 * Builds AddCourseRoomViewModel objects for the Dagger graph, each constructed with an
 * HttpService.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCourseRoomViewModel_Factory implements Factory<AddCourseRoomViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddCourseRoomViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * Fetches a fresh value from the provider on each call, then delegates construction to
   * newInstance.
   */
  @Override
  public AddCourseRoomViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static AddCourseRoomViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddCourseRoomViewModel_Factory(httpServiceProvider);
  }

  /**
   * Constructs directly from an HttpService already in hand, bypassing the provider.
   */
  public static AddCourseRoomViewModel newInstance(HttpService httpService) {
    return new AddCourseRoomViewModel(httpService);
  }
}
