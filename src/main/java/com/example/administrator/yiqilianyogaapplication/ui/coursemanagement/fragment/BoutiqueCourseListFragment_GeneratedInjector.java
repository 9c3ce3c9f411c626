/*
 * Declares one entry point for injecting dependencies into a given BoutiqueCourseListFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment;

public interface BoutiqueCourseListFragment_GeneratedInjector {
  void injectBoutiqueCourseListFragment(BoutiqueCourseListFragment boutiqueCourseListFragment);
}
