/*
 * Creates AddReturnVisitViewModel objects on demand, each wired with an HttpService drawn from the
 * stored Provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReturnVisitViewModel_Factory implements Factory<AddReturnVisitViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddReturnVisitViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    // Keeps the provider rather than a service, so resolution waits until get.
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddReturnVisitViewModel get() {
    // Returns a fresh view model per call; the factory holds no instance.
    return newInstance(httpServiceProvider.get());
  }

  public static AddReturnVisitViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddReturnVisitViewModel_Factory(httpServiceProvider);
  }

  public static AddReturnVisitViewModel newInstance(HttpService httpService) {
    return new AddReturnVisitViewModel(httpService);
  }
}
