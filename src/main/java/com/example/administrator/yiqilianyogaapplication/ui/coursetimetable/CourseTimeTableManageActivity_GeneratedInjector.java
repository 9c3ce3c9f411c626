/*
 * Declares the one method through which a CourseTimeTableManageActivity receives its injected
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface CourseTimeTableManageActivity_GeneratedInjector {
  void injectCourseTimeTableManageActivity(CourseTimeTableManageActivity arg0);
}
