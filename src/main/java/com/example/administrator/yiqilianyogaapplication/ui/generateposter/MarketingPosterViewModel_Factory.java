/*
 * Creates MarketingPosterViewModel objects for Dagger, each built around an HttpService. get takes
 * a service from the provider stored at construction and passes it to newInstance, which calls the
 * constructor, so each call yields a new view model. create builds a factory around a given
 * provider.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketingPosterViewModel_Factory implements Factory<MarketingPosterViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MarketingPosterViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MarketingPosterViewModel get() {
    // Whether each view model gets its own HttpService depends on the scoping of the injected
    // provider.
    return newInstance(httpServiceProvider.get());
  }

  public static MarketingPosterViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MarketingPosterViewModel_Factory(httpServiceProvider);
  }

  public static MarketingPosterViewModel newInstance(HttpService httpService) {
    return new MarketingPosterViewModel(httpService);
  }
}
