/*
 * Builds TimeTablePictureDownloadViewModel instances for Dagger, and draws an HttpService from the
 * provider each time one is requested.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeTablePictureDownloadViewModel_Factory implements Factory<TimeTablePictureDownloadViewModel> {
  /**
   * This provider is queried again on every get(), so whether view models share a service depends
   * on how HttpService is bound.
   */
  private final Provider<HttpService> httpServiceProvider;

  public TimeTablePictureDownloadViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public TimeTablePictureDownloadViewModel get() {
    // Each call constructs a new view model, and nothing is kept between calls.
    return newInstance(httpServiceProvider.get());
  }

  public static TimeTablePictureDownloadViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new TimeTablePictureDownloadViewModel_Factory(httpServiceProvider);
  }

  /**
   * This static path serves callers that already hold an HttpService and need no provider.
   */
  public static TimeTablePictureDownloadViewModel newInstance(HttpService httpService) {
    return new TimeTablePictureDownloadViewModel(httpService);
  }
}
