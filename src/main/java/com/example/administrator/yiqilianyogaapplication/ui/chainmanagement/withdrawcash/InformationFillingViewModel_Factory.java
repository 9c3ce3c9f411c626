/*
 * Creates InformationFillingViewModel objects when Dagger asks for them. The constructor only
 * stores a Provider of HttpService. Each get() call obtains a service from that provider and
 * passes it to newInstance, which calls the view model's constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationFillingViewModel_Factory implements Factory<InformationFillingViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public InformationFillingViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public InformationFillingViewModel get() {
    // The provider is resolved on every call rather than once, so the provider's scope decides
    // whether view models share a service.
    return newInstance(httpServiceProvider.get());
  }

  public static InformationFillingViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new InformationFillingViewModel_Factory(httpServiceProvider);
  }

  public static InformationFillingViewModel newInstance(HttpService httpService) {
    return new InformationFillingViewModel(httpService);
  }
}
