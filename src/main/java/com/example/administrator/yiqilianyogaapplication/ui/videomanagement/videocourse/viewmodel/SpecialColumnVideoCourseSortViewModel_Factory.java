/*
 * Builds SpecialColumnVideoCourseSortViewModel instances for the dependency graph. Each get()
 * fetches an HttpService from the stored provider and passes it to the constructor via
 * newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialColumnVideoCourseSortViewModel_Factory implements Factory<SpecialColumnVideoCourseSortViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public SpecialColumnVideoCourseSortViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SpecialColumnVideoCourseSortViewModel get() {
    // The provider is resolved again on every call, so two view models get the same HttpService
    // only if the provider is scoped to return one.
    return newInstance(httpServiceProvider.get());
  }

  public static SpecialColumnVideoCourseSortViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new SpecialColumnVideoCourseSortViewModel_Factory(httpServiceProvider);
  }

  /**
   * Static path that builds the view model directly from an HttpService the caller already holds,
   * bypassing any provider.
   */
  public static SpecialColumnVideoCourseSortViewModel newInstance(HttpService httpService) {
    return new SpecialColumnVideoCourseSortViewModel(httpService);
  }
}
