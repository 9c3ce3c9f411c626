package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment;

/**
 * Generated entry point to allow field injection with Hilt.
 */
public interface GroupCourseFeeFragment_GeneratedInjector {
  /**
   * Generated entry point to allow field injection with Hilt.
   */
  void injectGroupCourseFeeFragment(GroupCourseFeeFragment groupCourseFeeFragment);
}
