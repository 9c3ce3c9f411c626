/*
 * Builds PosterDisplayViewModel objects for Dagger around an HttpService. On every get, the
 * factory asks its stored provider for a service and hands it to newInstance, which calls the
 * constructor, so each call returns a new view model. create wraps a supplied provider in a new
 * factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PosterDisplayViewModel_Factory implements Factory<PosterDisplayViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PosterDisplayViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PosterDisplayViewModel get() {
    // An exception from the provider propagates to the caller, and no view model is built.
    return newInstance(httpServiceProvider.get());
  }

  public static PosterDisplayViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new PosterDisplayViewModel_Factory(httpServiceProvider);
  }

  public static PosterDisplayViewModel newInstance(HttpService httpService) {
    return new PosterDisplayViewModel(httpService);
  }
}
