/*
 * Creates CourseFeeSettingViewModel for Dagger by passing it an HttpService taken from the wrapped
 * provider. Calls go from create, which wraps the provider, to get, which reads the provider, and
 * then to newInstance, which runs the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseFeeSettingViewModel_Factory implements Factory<CourseFeeSettingViewModel> {
  /**
   * Stays unresolved until get runs, so the service is looked up per view model.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CourseFeeSettingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseFeeSettingViewModel get() {
    // No caching happens here, so two calls give two view models.
    return newInstance(httpServiceProvider.get());
  }

  public static CourseFeeSettingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseFeeSettingViewModel_Factory(httpServiceProvider);
  }

  /**
   * Can be called directly with a ready HttpService, bypassing any provider.
   */
  public static CourseFeeSettingViewModel newInstance(HttpService httpService) {
    return new CourseFeeSettingViewModel(httpService);
  }
}
