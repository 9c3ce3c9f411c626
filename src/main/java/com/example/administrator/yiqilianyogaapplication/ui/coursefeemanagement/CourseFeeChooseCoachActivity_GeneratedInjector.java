package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement;

/**
 * Generated entry point to allow field injection with Hilt.
 */
public interface CourseFeeChooseCoachActivity_GeneratedInjector {
  /**
   * Generated entry point to allow field injection with Hilt.
   */
  void injectCourseFeeChooseCoachActivity(CourseFeeChooseCoachActivity courseFeeChooseCoachActivity);
}
