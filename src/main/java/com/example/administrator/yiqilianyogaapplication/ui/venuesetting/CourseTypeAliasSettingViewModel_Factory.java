/*
 * Builds CourseTypeAliasSettingViewModel objects for Dagger. get() asks the stored provider for an
 * HttpService and passes it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseTypeAliasSettingViewModel_Factory implements Factory<CourseTypeAliasSettingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public CourseTypeAliasSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseTypeAliasSettingViewModel get() {
    // The provider is consulted on every call, so each get() constructs a new view model with the
    // HttpService the provider returns.
    return newInstance(httpServiceProvider.get());
  }

  public static CourseTypeAliasSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseTypeAliasSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static, so code that already holds an HttpService can build the view model without a factory.
   */
  public static CourseTypeAliasSettingViewModel newInstance(HttpService httpService) {
    return new CourseTypeAliasSettingViewModel(httpService);
  }
}
