/*
 * Builds ChooseCourseRoomViewModel instances for Dagger, and pulls an HttpService from the
 * provider on each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCourseRoomViewModel_Factory implements Factory<ChooseCourseRoomViewModel> {
  /**
   * This provider is asked again on every get(), so whether the service is shared depends on the
   * HttpService binding.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ChooseCourseRoomViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseCourseRoomViewModel get() {
    // Each call yields a new view model, and no instance is cached here.
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseCourseRoomViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChooseCourseRoomViewModel_Factory(httpServiceProvider);
  }

  /**
   * Callers that already hold an HttpService can construct the view model here directly.
   */
  public static ChooseCourseRoomViewModel newInstance(HttpService httpService) {
    return new ChooseCourseRoomViewModel(httpService);
  }
}
