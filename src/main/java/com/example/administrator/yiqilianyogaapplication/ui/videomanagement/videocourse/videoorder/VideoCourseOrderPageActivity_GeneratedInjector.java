/*
 * Declares a single hook that, when called with a VideoCourseOrderPageActivity, fills in that
 * activity's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder;

public interface VideoCourseOrderPageActivity_GeneratedInjector {
  void injectVideoCourseOrderPageActivity(VideoCourseOrderPageActivity videoCourseOrderPageActivity);
}
