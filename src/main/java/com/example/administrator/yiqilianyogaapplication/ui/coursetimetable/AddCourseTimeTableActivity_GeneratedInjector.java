/*
 * Declares the one method through which an AddCourseTimeTableActivity receives its injected
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface AddCourseTimeTableActivity_GeneratedInjector {
  void injectAddCourseTimeTableActivity(AddCourseTimeTableActivity arg0);
}
