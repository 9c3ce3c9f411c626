/*
 * Declares the one method through which a ChooseCourseRoomActivity receives its injected
 * dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

public interface ChooseCourseRoomActivity_GeneratedInjector {
  void injectChooseCourseRoomActivity(ChooseCourseRoomActivity arg0);
}
