/*
 * Creates PrivateCourseChooseRoomViewModel objects for Dagger, storing an HttpService provider and
 * resolving it only when get() is called.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCourseChooseRoomViewModel_Factory implements Factory<PrivateCourseChooseRoomViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PrivateCourseChooseRoomViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PrivateCourseChooseRoomViewModel get() {
    // Every call performs a new lookup and constructs a separate view model via newInstance.
    return newInstance(httpServiceProvider.get());
  }

  public static PrivateCourseChooseRoomViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new PrivateCourseChooseRoomViewModel_Factory(httpServiceProvider);
  }

  public static PrivateCourseChooseRoomViewModel newInstance(HttpService httpService) {
    // Static path for callers that already hold an HttpService.
    return new PrivateCourseChooseRoomViewModel(httpService);
  }
}
