/*
 * Supplies VideoChoosePayTypeViewModel objects to Dagger by combining a stored HttpService
 * provider with the view model's constructor. create wraps a provider in a new factory, and
 * newInstance builds a model from a service the caller already has.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChoosePayTypeViewModel_Factory implements Factory<VideoChoosePayTypeViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public VideoChoosePayTypeViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VideoChoosePayTypeViewModel get() {
    // A fresh get on the provider happens for every model built, so no service instance is cached
    // here.
    return newInstance(httpServiceProvider.get());
  }

  public static VideoChoosePayTypeViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new VideoChoosePayTypeViewModel_Factory(httpServiceProvider);
  }

  public static VideoChoosePayTypeViewModel newInstance(HttpService httpService) {
    return new VideoChoosePayTypeViewModel(httpService);
  }
}
