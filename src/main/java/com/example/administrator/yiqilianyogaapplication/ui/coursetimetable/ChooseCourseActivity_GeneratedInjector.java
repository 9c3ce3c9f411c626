/*
 * Declares the one method through which a ChooseCourseActivity receives its injected dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface ChooseCourseActivity_GeneratedInjector {
  void injectChooseCourseActivity(ChooseCourseActivity arg0);
}
