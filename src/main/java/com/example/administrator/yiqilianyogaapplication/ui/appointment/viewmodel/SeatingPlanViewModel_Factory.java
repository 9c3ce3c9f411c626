/*
 * Builds SeatingPlanViewModel for Dagger. Each get asks the stored provider for an HttpService and
 * passes it to the view model's constructor, so no instance is cached here.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatingPlanViewModel_Factory implements Factory<SeatingPlanViewModel> {
  /**
   * Kept as a Provider so the HttpService is resolved at each get, not when the factory is built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public SeatingPlanViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public SeatingPlanViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static SeatingPlanViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new SeatingPlanViewModel_Factory(httpServiceProvider);
  }

  /**
   * Direct path for callers that already hold an HttpService, skipping the provider lookup.
   */
  public static SeatingPlanViewModel newInstance(HttpService httpService) {
    return new SeatingPlanViewModel(httpService);
  }
}
