package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment;

/**
 * Generated entry point to allow field injection with Hilt.
 */
public interface TeachingCourseFeeFragment_GeneratedInjector {
  /**
   * Generated entry point to allow field injection with Hilt.
   */
  void injectTeachingCourseFeeFragment(TeachingCourseFeeFragment teachingCourseFeeFragment);
}
