package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement;

/**
 * Generated entry point to allow field injection with Hilt.
 */
public interface CourseFeeManagementActivity_GeneratedInjector {
  /**
   * Generated entry point to allow field injection with Hilt.
   */
  void injectCourseFeeManagementActivity(
      CourseFeeManagementActivity courseFeeManagementActivity);
}
