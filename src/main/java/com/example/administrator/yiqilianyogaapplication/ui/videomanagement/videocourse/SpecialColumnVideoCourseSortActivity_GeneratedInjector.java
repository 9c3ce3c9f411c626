/*
 * Declares one method that a Hilt component implements to fill the injected fields of a
 * SpecialColumnVideoCourseSortActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse;

public interface SpecialColumnVideoCourseSortActivity_GeneratedInjector {
  void injectSpecialColumnVideoCourseSortActivity(
      SpecialColumnVideoCourseSortActivity specialColumnVideoCourseSortActivity);
}
