/*
 * Creates EmployeeManagementViewModel objects for Dagger from an HttpService provider captured at
 * construction. Each get call fetches a service from that provider and hands it to the static
 * newInstance, which calls the constructor, so every call yields a fresh view model. create is the
 * static entry that wraps a provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeManagementViewModel_Factory implements Factory<EmployeeManagementViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public EmployeeManagementViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public EmployeeManagementViewModel get() {
    // The provider is read at call time rather than in the constructor, so the HttpService is only
    // obtained when a view model is requested.
    return newInstance(httpServiceProvider.get());
  }

  public static EmployeeManagementViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new EmployeeManagementViewModel_Factory(httpServiceProvider);
  }

  public static EmployeeManagementViewModel newInstance(HttpService httpService) {
    return new EmployeeManagementViewModel(httpService);
  }
}
