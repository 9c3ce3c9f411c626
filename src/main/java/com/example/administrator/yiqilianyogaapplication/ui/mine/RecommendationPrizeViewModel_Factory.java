/*
 * Supplies RecommendationPrizeViewModel to Dagger from an HttpService provider kept in a final
 * field. get() reads a service from the provider and passes it to newInstance, which runs the
 * constructor. newInstance can also be called directly with a service already in hand.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationPrizeViewModel_Factory implements Factory<RecommendationPrizeViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public RecommendationPrizeViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public RecommendationPrizeViewModel get() {
    // The provider is queried once per get(), so every call makes a new view model.
    return newInstance(httpServiceProvider.get());
  }

  public static RecommendationPrizeViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new RecommendationPrizeViewModel_Factory(httpServiceProvider);
  }

  public static RecommendationPrizeViewModel newInstance(HttpService httpService) {
    return new RecommendationPrizeViewModel(httpService);
  }
}
