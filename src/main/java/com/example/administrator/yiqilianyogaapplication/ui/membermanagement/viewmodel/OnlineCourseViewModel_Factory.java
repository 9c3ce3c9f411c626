/*
 * Supplies OnlineCourseViewModel to Dagger. get() obtains an HttpService from the held Provider,
 * and newInstance passes it to the ViewModel constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineCourseViewModel_Factory implements Factory<OnlineCourseViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public OnlineCourseViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  /**
   * Every call asks the provider again and constructs a new OnlineCourseViewModel.
   */
  @Override
  public OnlineCourseViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Wraps the provider in a new factory on each call.
   */
  public static OnlineCourseViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new OnlineCourseViewModel_Factory(httpServiceProvider);
  }

  public static OnlineCourseViewModel newInstance(HttpService httpService) {
    return new OnlineCourseViewModel(httpService);
  }
}
