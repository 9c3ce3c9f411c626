/*
 * Builds CourseEvaluationFiltrationViewModel objects for Dagger, each from an HttpService taken
 * from a provider. The provider is stored at construction but read only inside get(), so each
 * get() asks it again and constructs a new view model. Both get() and outside callers go through
 * the static newInstance, which holds the one constructor call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseEvaluationFiltrationViewModel_Factory implements Factory<CourseEvaluationFiltrationViewModel> {
  /**
   * Kept as a provider rather than a service so that obtaining HttpService waits until a view
   * model is requested.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CourseEvaluationFiltrationViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseEvaluationFiltrationViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider without calling it yet.
   */
  public static CourseEvaluationFiltrationViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseEvaluationFiltrationViewModel_Factory(httpServiceProvider);
  }

  /**
   * Lets callers that already hold an HttpService build the view model directly, skipping the
   * provider.
   */
  public static CourseEvaluationFiltrationViewModel newInstance(HttpService httpService) {
    return new CourseEvaluationFiltrationViewModel(httpService);
  }
}
