/*
 * Creates DeleteBranchVenueViewModel for Dagger: get() fetches an HttpService from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBranchVenueViewModel_Factory implements Factory<DeleteBranchVenueViewModel> {
  /**
   * Held as a Provider so the service is obtained at each get() call, not when the factory is
   * built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public DeleteBranchVenueViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public DeleteBranchVenueViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static DeleteBranchVenueViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    // New factory per call.
    return new DeleteBranchVenueViewModel_Factory(httpServiceProvider);
  }

  public static DeleteBranchVenueViewModel newInstance(HttpService httpService) {
    return new DeleteBranchVenueViewModel(httpService);
  }
}
