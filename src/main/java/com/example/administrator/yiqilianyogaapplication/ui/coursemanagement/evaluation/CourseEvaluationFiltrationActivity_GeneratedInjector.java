/*
 * Declares one entry point through which a CourseEvaluationFiltrationActivity instance receives
 * its dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

public interface CourseEvaluationFiltrationActivity_GeneratedInjector {
  void injectCourseEvaluationFiltrationActivity(
      CourseEvaluationFiltrationActivity courseEvaluationFiltrationActivity);
}
