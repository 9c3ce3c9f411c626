/*
 * Dagger factory for BatchCourseSignInViewModel. It keeps an HttpService provider, and each get
 * resolves a service and constructs a new ViewModel through newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchCourseSignInViewModel_Factory implements Factory<BatchCourseSignInViewModel> {
  /**
   * Stored as a Provider so the service is fetched per get and respects that binding's scope.
   */
  private final Provider<HttpService> httpServiceProvider;

  public BatchCourseSignInViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BatchCourseSignInViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BatchCourseSignInViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new BatchCourseSignInViewModel_Factory(httpServiceProvider);
  }

  /**
   * Builds the ViewModel straight from a service that has already been resolved, without going
   * through the provider.
   */
  public static BatchCourseSignInViewModel newInstance(HttpService httpService) {
    return new BatchCourseSignInViewModel(httpService);
  }
}
