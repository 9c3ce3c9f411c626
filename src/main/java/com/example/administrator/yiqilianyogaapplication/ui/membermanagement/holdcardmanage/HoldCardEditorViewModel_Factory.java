/*
 * Builds HoldCardEditorViewModel for Dagger around one HttpService. The instance method get()
 * pulls the service from the provider given to the constructor, then defers to newInstance, which
 * runs the ViewModel constructor; the static create() is the usual way to obtain a factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoldCardEditorViewModel_Factory implements Factory<HoldCardEditorViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public HoldCardEditorViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public HoldCardEditorViewModel get() {
    // Reading the provider at this point means the service is resolved lazily, only when a
    // ViewModel is requested.
    return newInstance(httpServiceProvider.get());
  }

  public static HoldCardEditorViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new HoldCardEditorViewModel_Factory(httpServiceProvider);
  }

  public static HoldCardEditorViewModel newInstance(HttpService httpService) {
    return new HoldCardEditorViewModel(httpService);
  }
}
