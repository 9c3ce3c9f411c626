/*
 * Creates ChooseSeatViewModel objects for Dagger from a stored HttpService provider, resolving it
 * only inside get().
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSeatViewModel_Factory implements Factory<ChooseSeatViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public ChooseSeatViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChooseSeatViewModel get() {
    // Repeats the provider lookup on each call and builds a new view model via newInstance.
    return newInstance(httpServiceProvider.get());
  }

  public static ChooseSeatViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChooseSeatViewModel_Factory(httpServiceProvider);
  }

  /**
   * Constructs the view model directly from a given HttpService, without a provider.
   */
  public static ChooseSeatViewModel newInstance(HttpService httpService) {
    return new ChooseSeatViewModel(httpService);
  }
}
