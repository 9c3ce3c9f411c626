/*
 * Produces AddVideoCourseViewModel instances for the dependency graph. Each get() asks the stored
 * provider for an HttpService and passes it to the constructor through newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVideoCourseViewModel_Factory implements Factory<AddVideoCourseViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddVideoCourseViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddVideoCourseViewModel get() {
    // The provider is resolved on every call, so whether view models share an HttpService depends
    // on the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static AddVideoCourseViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddVideoCourseViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static constructor path for callers that already hold an HttpService.
   */
  public static AddVideoCourseViewModel newInstance(HttpService httpService) {
    return new AddVideoCourseViewModel(httpService);
  }
}
