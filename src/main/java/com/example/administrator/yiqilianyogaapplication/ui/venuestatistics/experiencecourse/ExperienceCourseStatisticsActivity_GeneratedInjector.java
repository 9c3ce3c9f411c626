/*
 * Declares one method that accepts an ExperienceCourseStatisticsActivity so its dependencies can
 * be injected.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse;

public interface ExperienceCourseStatisticsActivity_GeneratedInjector {
  void injectExperienceCourseStatisticsActivity(
      ExperienceCourseStatisticsActivity experienceCourseStatisticsActivity);
}
