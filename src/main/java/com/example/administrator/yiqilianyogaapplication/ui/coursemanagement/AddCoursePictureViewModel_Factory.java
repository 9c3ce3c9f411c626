/*
 * Supplies AddCoursePictureViewModel objects to Dagger by pairing a stored HttpService provider
 * with the ViewModel's constructor. create() wraps a provider, and get() builds each instance
 * through newInstance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCoursePictureViewModel_Factory implements Factory<AddCoursePictureViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddCoursePictureViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddCoursePictureViewModel get() {
    // Nothing is cached, so each call builds a new ViewModel with whatever HttpService the
    // provider returns at that moment.
    return newInstance(httpServiceProvider.get());
  }

  public static AddCoursePictureViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new AddCoursePictureViewModel_Factory(httpServiceProvider);
  }

  public static AddCoursePictureViewModel newInstance(HttpService httpService) {
    return new AddCoursePictureViewModel(httpService);
  }
}
