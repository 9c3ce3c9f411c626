/*
 * Declares the hook that injects dependencies into AddLiveCourseActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

public interface AddLiveCourseActivity_GeneratedInjector {
  void injectAddLiveCourseActivity(AddLiveCourseActivity addLiveCourseActivity);
}
