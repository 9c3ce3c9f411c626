/*
 * Declares one entry point for injecting dependencies into a given SmallCourseListFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment;

public interface SmallCourseListFragment_GeneratedInjector {
  void injectSmallCourseListFragment(SmallCourseListFragment smallCourseListFragment);
}
