/*
 * Builds WeekTimeTableViewModel objects on demand. The factory keeps a Provider of HttpService,
 * and each get() asks that provider for a service and passes it to newInstance, which calls the
 * view model's constructor. create() wraps a given provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WeekTimeTableViewModel_Factory implements Factory<WeekTimeTableViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public WeekTimeTableViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public WeekTimeTableViewModel get() {
    // Every call builds a new view model; none is cached here.
    return newInstance(httpServiceProvider.get());
  }

  public static WeekTimeTableViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new WeekTimeTableViewModel_Factory(httpServiceProvider);
  }

  public static WeekTimeTableViewModel newInstance(HttpService httpService) {
    return new WeekTimeTableViewModel(httpService);
  }
}
