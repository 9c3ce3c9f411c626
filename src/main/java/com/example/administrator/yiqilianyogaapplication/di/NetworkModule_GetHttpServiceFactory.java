/*
 * Supplies the HttpService that NetworkModule builds, as a Dagger Factory: get and the static
 * getHttpService both ask the module for the service, and a null result is rejected.
 */
package com.example.administrator.yiqilianyogaapplication.di;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetHttpServiceFactory implements Factory<HttpService> {
  private final NetworkModule module;

  public NetworkModule_GetHttpServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpService get() {
    return getHttpService(module);
  }

  public static NetworkModule_GetHttpServiceFactory create(NetworkModule module) {
    return new NetworkModule_GetHttpServiceFactory(module);
  }

  public static HttpService getHttpService(NetworkModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so a missing service fails
    // here at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.getHttpService());
  }
}
