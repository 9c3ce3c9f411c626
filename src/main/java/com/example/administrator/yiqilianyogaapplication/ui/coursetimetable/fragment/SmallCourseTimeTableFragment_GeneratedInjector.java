/*
 * Declares the method that injects dependencies into a SmallCourseTimeTableFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment;

public interface SmallCourseTimeTableFragment_GeneratedInjector {
  void injectSmallCourseTimeTableFragment(SmallCourseTimeTableFragment smallCourseTimeTableFragment);
}
