/*
 * Supplies Dagger with PosterEditorViewModel objects, each built around an HttpService. get pulls
 * a service from the provider given at construction and passes it to newInstance, which calls the
 * constructor, so this factory never reuses a view model. create wraps a provider in a new
 * factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PosterEditorViewModel_Factory implements Factory<PosterEditorViewModel> {
  private final Provider<HttpService> httpServiceProvider;

  public PosterEditorViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public PosterEditorViewModel get() {
    // Whether successive view models share one HttpService is decided by the provider's scoping,
    // not by this factory.
    return newInstance(httpServiceProvider.get());
  }

  public static PosterEditorViewModel_Factory create(Provider<HttpService> httpServiceProvider) {
    return new PosterEditorViewModel_Factory(httpServiceProvider);
  }

  public static PosterEditorViewModel newInstance(HttpService httpService) {
    return new PosterEditorViewModel(httpService);
  }
}
