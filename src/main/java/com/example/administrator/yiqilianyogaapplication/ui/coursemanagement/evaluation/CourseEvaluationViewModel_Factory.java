/*
 * Builds CourseEvaluationViewModel objects for Dagger from an HttpService provider. The provider
 * is saved at construction and read only in get(), so each get() call yields a new view model. The
 * static newInstance holds the single constructor call that get() reuses.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

import com.example.administrator.yiqilianyogaapplication.http.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseEvaluationViewModel_Factory implements Factory<CourseEvaluationViewModel> {
  /**
   * Deferring to a provider keeps HttpService unresolved until a view model is actually built.
   */
  private final Provider<HttpService> httpServiceProvider;

  public CourseEvaluationViewModel_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseEvaluationViewModel get() {
    return newInstance(httpServiceProvider.get());
  }

  /**
   * Wraps the provider without invoking it; get() performs the lookup.
   */
  public static CourseEvaluationViewModel_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseEvaluationViewModel_Factory(httpServiceProvider);
  }

  public static CourseEvaluationViewModel newInstance(HttpService httpService) {
    return new CourseEvaluationViewModel(httpService);
  }
}
