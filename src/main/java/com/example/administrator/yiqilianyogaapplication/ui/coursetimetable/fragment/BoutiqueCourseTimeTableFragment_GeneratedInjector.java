/*
 * Declares the method that injects dependencies into a BoutiqueCourseTimeTableFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment;

public interface BoutiqueCourseTimeTableFragment_GeneratedInjector {
  void injectBoutiqueCourseTimeTableFragment(BoutiqueCourseTimeTableFragment boutiqueCourseTimeTableFragment);
}
