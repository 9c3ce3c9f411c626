/*
 * Supplies PeaBeautyListViewModel objects to Dagger. get() takes an HttpService from the stored
 * provider and passes it to static newInstance, which calls the constructor. create() just wraps a
 * provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeaBeautyListViewModel_Factory implements Factory<PeaBeautyListViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PeaBeautyListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PeaBeautyListViewModel get() {
    // Each get() queries the provider again, so sharing of the HttpService depends on the
    // provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static PeaBeautyListViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new PeaBeautyListViewModel_Factory(httpServiceProvider);
  }

  public static PeaBeautyListViewModel newInstance(HttpService httpService) {
    return new PeaBeautyListViewModel(httpService);
  }
}
