/*
 * Supplies WriteOffListViewModel instances to Dagger. Each get() call pulls an HttpService from
 * the held provider and passes it to newInstance, so each call constructs a separate view model.
 * create only stores the provider for later calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteOffListViewModel_Factory implements Factory<WriteOffListViewModel> {
  /**
   * Stored unresolved, so the HttpService is fetched only when get actually runs.
   */
  private final Provider<HttpService> httpServiceProvider;

  public WriteOffListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public WriteOffListViewModel get() {
    // Fetches HttpService anew on every call. Sharing depends on the provider's own scope.
    return newInstance(httpServiceProvider.get());
  }

  public static WriteOffListViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new WriteOffListViewModel_Factory(httpServiceProvider);
  }

  public static WriteOffListViewModel newInstance(HttpService httpService) {
    return new WriteOffListViewModel(httpService);
  }
}
