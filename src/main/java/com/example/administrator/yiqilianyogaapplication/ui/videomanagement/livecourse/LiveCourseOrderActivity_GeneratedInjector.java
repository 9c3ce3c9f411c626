/*
 * Declares the hook that injects dependencies into LiveCourseOrderActivity instances.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

public interface LiveCourseOrderActivity_GeneratedInjector {
  void injectLiveCourseOrderActivity(LiveCourseOrderActivity liveCourseOrderActivity);
}
