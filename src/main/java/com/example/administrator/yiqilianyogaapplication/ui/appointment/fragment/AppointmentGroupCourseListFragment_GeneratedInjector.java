/*
 * Declares the method through which Hilt injects dependencies into an
 * AppointmentGroupCourseListFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment;

public interface AppointmentGroupCourseListFragment_GeneratedInjector {
  void injectAppointmentGroupCourseListFragment(
      AppointmentGroupCourseListFragment appointmentGroupCourseListFragment);
}
