/*
 * Builds OperationInstructionListViewModel objects for Dagger, taking an HttpService from a
 * provider each time get() is called.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationInstructionListViewModel_Factory implements Factory<OperationInstructionListViewModel> {
  /**
   * A provider is held instead of a service, so the lookup happens only when a view model is
   * requested.
   */
  private final Provider<HttpService> httpServiceProvider;

  public OperationInstructionListViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public OperationInstructionListViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static OperationInstructionListViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new OperationInstructionListViewModel_Factory(httpServiceProvider);
  }

  /**
   * This static path takes an HttpService directly, and get() routes through it so construction
   * lives in one place.
   */
  public static OperationInstructionListViewModel newInstance(HttpService httpService) {
    return new OperationInstructionListViewModel(httpService);
  }
}
