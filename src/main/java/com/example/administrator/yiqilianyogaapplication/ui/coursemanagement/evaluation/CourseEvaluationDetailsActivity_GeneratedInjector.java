/*
 * Declares one entry point for injecting dependencies into a given CourseEvaluationDetailsActivity
 * instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

public interface CourseEvaluationDetailsActivity_GeneratedInjector {
  void injectCourseEvaluationDetailsActivity(CourseEvaluationDetailsActivity courseEvaluationDetailsActivity);
}
