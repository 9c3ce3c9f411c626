/*
 * Declares one method that a Hilt component implements to inject an AddVideoCourseActivity's
 * fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse;

public interface AddVideoCourseActivity_GeneratedInjector {
  void injectAddVideoCourseActivity(AddVideoCourseActivity addVideoCourseActivity);
}
