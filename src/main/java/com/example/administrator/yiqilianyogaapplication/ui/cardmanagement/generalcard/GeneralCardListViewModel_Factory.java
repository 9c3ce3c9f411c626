/*
 * Dagger factory that creates GeneralCardListViewModel with an HttpService. get() resolves the
 * service from the stored provider and passes it to newInstance, so every call constructs a new
 * ViewModel. The static create() builds a factory from a provider for use by the component.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralCardListViewModel_Factory implements Factory<GeneralCardListViewModel> {
  // Stored as a Provider so the HttpService is looked up only when a ViewModel is requested.
  private final Provider<HttpService> httpServiceProvider;

  public GeneralCardListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public GeneralCardListViewModel get() {
    // The provider is asked on each call; whether calls share one HttpService depends on that
    // service's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static GeneralCardListViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new GeneralCardListViewModel_Factory(httpServiceProvider);
  }

  // Static entry for callers that already hold an HttpService, so they skip the provider.
  public static GeneralCardListViewModel newInstance(HttpService httpService) {
    return new GeneralCardListViewModel(httpService);
  }
}
