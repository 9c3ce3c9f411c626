/*
 * Declares the single hook that fills a PrivateCourseTimeTableActivity's injected dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable;

public interface PrivateCourseTimeTableActivity_GeneratedInjector {
  void injectPrivateCourseTimeTableActivity(
      PrivateCourseTimeTableActivity privateCourseTimeTableActivity);
}
