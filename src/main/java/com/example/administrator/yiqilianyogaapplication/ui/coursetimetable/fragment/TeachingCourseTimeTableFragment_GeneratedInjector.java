/*
 * Declares the method that injects dependencies into a TeachingCourseTimeTableFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment;

public interface TeachingCourseTimeTableFragment_GeneratedInjector {
  void injectTeachingCourseTimeTableFragment(TeachingCourseTimeTableFragment teachingCourseTimeTableFragment);
}
