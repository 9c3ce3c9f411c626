/*
 * Declares the method through which Hilt injects dependencies into a
 * PrivateCourseChooseRoomActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface PrivateCourseChooseRoomActivity_GeneratedInjector {
  void injectPrivateCourseChooseRoomActivity(
      PrivateCourseChooseRoomActivity privateCourseChooseRoomActivity);
}
