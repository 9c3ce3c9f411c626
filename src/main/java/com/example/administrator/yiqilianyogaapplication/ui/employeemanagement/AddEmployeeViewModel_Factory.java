/*
 * Supplies Dagger with AddEmployeeViewModel objects built around an HttpService. get asks the
 * stored provider for a service on every call and passes it to newInstance, which runs the
 * constructor, so this factory never caches a view model.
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
public final class AddEmployeeViewModel_Factory implements Factory<AddEmployeeViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public AddEmployeeViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddEmployeeViewModel get() {
    // Whether repeated calls share one HttpService depends on how the injected provider is scoped,
    // not on this factory.
    return newInstance(httpServiceProvider.get());
  }

  public static AddEmployeeViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddEmployeeViewModel_Factory(httpServiceProvider);
  }

  public static AddEmployeeViewModel newInstance(HttpService httpService) {
    return new AddEmployeeViewModel(httpService);
  }
}
