/*
 * Declares one method that a Hilt component implements to inject a VideoCoursePageActivity's
 * fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse;

public interface VideoCoursePageActivity_GeneratedInjector {
  void injectVideoCoursePageActivity(VideoCoursePageActivity videoCoursePageActivity);
}
