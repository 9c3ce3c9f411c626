/*
 * Builds MessageViewModel instances for Dagger. The factory keeps an HttpService provider; get()
 * pulls a service from it and hands it to newInstance, which calls the view model's constructor.
 * create() is the static entry point that wraps a provider in a new factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public MessageViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MessageViewModel get() {
    // Asks the provider again on every call, so whether two view models share one HttpService is
    // decided by that provider, not here.
    return newInstance(httpServiceProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MessageViewModel_Factory(httpServiceProvider);
  }

  public static MessageViewModel newInstance(HttpService httpService) {
    return new MessageViewModel(httpService);
  }
}
