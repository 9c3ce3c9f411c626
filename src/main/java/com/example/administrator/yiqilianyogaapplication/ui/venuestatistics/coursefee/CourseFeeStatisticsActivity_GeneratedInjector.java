/*
 * Provides one injection entry point that takes a CourseFeeStatisticsActivity and fills its
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee;

public interface CourseFeeStatisticsActivity_GeneratedInjector {
  void injectCourseFeeStatisticsActivity(CourseFeeStatisticsActivity courseFeeStatisticsActivity);
}
