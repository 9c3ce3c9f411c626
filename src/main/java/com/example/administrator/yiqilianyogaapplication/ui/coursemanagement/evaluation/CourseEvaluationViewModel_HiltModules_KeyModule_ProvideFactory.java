/*
 * Wraps KeyModule.provide() for CourseEvaluationViewModel in a stateless Factory. get() and
 * provide() both return the module's constant, and create() always returns the same holder-held
 * instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

import dagger.internal.Factory;

public final class CourseEvaluationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseEvaluationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseEvaluationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: the instance is created when create() first reads it, with thread safety
   * from class loading.
   */
  private static final class InstanceHolder {
    private static final CourseEvaluationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseEvaluationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
