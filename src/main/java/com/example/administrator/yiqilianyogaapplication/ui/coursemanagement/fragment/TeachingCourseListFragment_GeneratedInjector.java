/*
 * Declares one entry point for injecting dependencies into a given TeachingCourseListFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment;

public interface TeachingCourseListFragment_GeneratedInjector {
  void injectTeachingCourseListFragment(TeachingCourseListFragment teachingCourseListFragment);
}
