/*
 * Declares the single hook that fills an AddPrivateCourseTimeTableActivity's injected dependencies
 * through one method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable;

public interface AddPrivateCourseTimeTableActivity_GeneratedInjector {
  void injectAddPrivateCourseTimeTableActivity(
      AddPrivateCourseTimeTableActivity addPrivateCourseTimeTableActivity);
}
