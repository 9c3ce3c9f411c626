/*
 * Declares one entry point for injecting dependencies into a given GroupCourseListFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment;

public interface GroupCourseListFragment_GeneratedInjector {
  void injectGroupCourseListFragment(GroupCourseListFragment groupCourseListFragment);
}
