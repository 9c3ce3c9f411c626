/*
 * Exposes KeyModule's key-set marker for CourseEvaluationFiltrationViewModel as a Factory. Both
 * get() and provide() delegate to the module method. The factory holds no state, so create()
 * returns one shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

import dagger.internal.Factory;

public final class CourseEvaluationFiltrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseEvaluationFiltrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Touching InstanceHolder triggers its class initialization, which creates the instance lazily
    // and once, as the language guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseEvaluationFiltrationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourseEvaluationFiltrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseEvaluationFiltrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
