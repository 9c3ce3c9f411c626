/*
 * Builds EmployeePhotoAlbumViewModel objects for Dagger, each around an HttpService. The factory
 * keeps only the HttpService provider it was constructed with; get pulls a service from it and
 * passes that to newInstance, which calls the view model's constructor, so no instance is reused
 * between calls. create wraps a provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeePhotoAlbumViewModel_Factory implements Factory<EmployeePhotoAlbumViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public EmployeePhotoAlbumViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public EmployeePhotoAlbumViewModel get() {
    // If the provider throws while building the HttpService, no view model is created and the
    // exception propagates to the caller.
    return newInstance(httpServiceProvider.get());
  }

  public static EmployeePhotoAlbumViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new EmployeePhotoAlbumViewModel_Factory(httpServiceProvider);
  }

  public static EmployeePhotoAlbumViewModel newInstance(HttpService httpService) {
    return new EmployeePhotoAlbumViewModel(httpService);
  }
}
