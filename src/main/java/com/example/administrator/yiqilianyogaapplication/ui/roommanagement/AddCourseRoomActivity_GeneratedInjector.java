/*
 * Declares the single hook that fills an AddCourseRoomActivity's injected dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement;

public interface AddCourseRoomActivity_GeneratedInjector {
  void injectAddCourseRoomActivity(AddCourseRoomActivity addCourseRoomActivity);
}
