/*
 * Builds BreakAppointmentPenaltyViewModel objects for Dagger by pulling an HttpService from a
 * provider each time get() is called.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreakAppointmentPenaltyViewModel_Factory implements Factory<BreakAppointmentPenaltyViewModel> {
  /**
   * A provider is kept instead of a resolved service, so the service is looked up only when a view
   * model is built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public BreakAppointmentPenaltyViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BreakAppointmentPenaltyViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  public static BreakAppointmentPenaltyViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new BreakAppointmentPenaltyViewModel_Factory(httpServiceProvider);
  }

  /**
   * This static path needs no factory or provider, and get() routes through it so construction
   * happens in one place.
   */
  public static BreakAppointmentPenaltyViewModel newInstance(HttpService httpService) {
    return new BreakAppointmentPenaltyViewModel(httpService);
  }
}
