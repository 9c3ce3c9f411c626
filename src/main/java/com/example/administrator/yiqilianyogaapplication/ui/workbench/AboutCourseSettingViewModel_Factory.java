/*
 * Builds AboutCourseSettingViewModel for Dagger: get() takes an HttpService from the stored
 * provider and hands it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory, and this class keeps nothing else between calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutCourseSettingViewModel_Factory implements Factory<AboutCourseSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AboutCourseSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AboutCourseSettingViewModel get() {
    // Each call builds a fresh view model; whether the HttpService is shared between them depends
    // on how the provider is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static AboutCourseSettingViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AboutCourseSettingViewModel_Factory(httpServiceProvider);
  }

  public static AboutCourseSettingViewModel newInstance(HttpService httpService) {
    return new AboutCourseSettingViewModel(httpService);
  }
}
