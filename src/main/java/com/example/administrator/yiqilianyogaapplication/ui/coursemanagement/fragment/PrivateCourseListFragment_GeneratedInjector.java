/*
 * Declares one entry point for injecting dependencies into a given PrivateCourseListFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment;

public interface PrivateCourseListFragment_GeneratedInjector {
  void injectPrivateCourseListFragment(PrivateCourseListFragment privateCourseListFragment);
}
