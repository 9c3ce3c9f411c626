/*
 * Declares one entry point for injecting dependencies into a given CourseEvaluationActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation;

public interface CourseEvaluationActivity_GeneratedInjector {
  void injectCourseEvaluationActivity(CourseEvaluationActivity courseEvaluationActivity);
}
