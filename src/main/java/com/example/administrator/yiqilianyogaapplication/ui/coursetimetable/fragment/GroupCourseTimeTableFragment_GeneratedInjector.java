/*
 * Declares the method that injects dependencies into a GroupCourseTimeTableFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment;

public interface GroupCourseTimeTableFragment_GeneratedInjector {
  void injectGroupCourseTimeTableFragment(GroupCourseTimeTableFragment groupCourseTimeTableFragment);
}
