/*
 * Supplies MemberTerminalAppointmentQuickEntryViewModel instances to Dagger by reading an
 * HttpService from its provider and passing it to the view model's constructor. get() delegates to
 * newInstance, so both paths construct the object the same way. create() only stores the provider,
 * so no HttpService is looked up before get().
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTerminalAppointmentQuickEntryViewModel_Factory implements Factory<MemberTerminalAppointmentQuickEntryViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MemberTerminalAppointmentQuickEntryViewModel_Factory(
      Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MemberTerminalAppointmentQuickEntryViewModel get() {
    // Each call makes a new view model; whether the HttpService is shared depends on how its
    // provider is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static MemberTerminalAppointmentQuickEntryViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MemberTerminalAppointmentQuickEntryViewModel_Factory(httpServiceProvider);
  }

  public static MemberTerminalAppointmentQuickEntryViewModel newInstance(HttpService httpService) {
    return new MemberTerminalAppointmentQuickEntryViewModel(httpService);
  }
}
