/*
 * Declares the hook that injects dependencies into LiveCourseListActivity instances.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

public interface LiveCourseListActivity_GeneratedInjector {
  void injectLiveCourseListActivity(LiveCourseListActivity liveCourseListActivity);
}
