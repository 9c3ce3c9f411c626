/*
 * Declares a single method through which a CourseFeeStatisticsFiltrationActivity instance receives
 * its injected dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee;

public interface CourseFeeStatisticsFiltrationActivity_GeneratedInjector {
  void injectCourseFeeStatisticsFiltrationActivity(
      CourseFeeStatisticsFiltrationActivity courseFeeStatisticsFiltrationActivity);
}
