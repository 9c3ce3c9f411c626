/*
 * Builds ChooseGiftCardViewModel instances for Dagger, each given an HttpService taken from a
 * provider. A factory made by create returns a new view model from every get, and newInstance
 * serves callers that already hold a service.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseGiftCardViewModel_Factory implements Factory<ChooseGiftCardViewModel> {
  /**
   * A provider, not a service, so resolution is put off until each view model is built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public ChooseGiftCardViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseGiftCardViewModel get() {
    // Fetches the service and builds a new view model on each call; sharing of the HttpService
    // depends on its binding.
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseGiftCardViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChooseGiftCardViewModel_Factory(httpServiceProvider);
  }

  /**
   * Plain constructor call with no provider involved.
   */
  public static ChooseGiftCardViewModel newInstance(HttpService httpService) {
    return new ChooseGiftCardViewModel(httpService);
  }
}
