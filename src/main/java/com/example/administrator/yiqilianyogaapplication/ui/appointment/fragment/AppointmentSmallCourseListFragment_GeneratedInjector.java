/*
 * Declares the method through which Hilt injects dependencies into an
 * AppointmentSmallCourseListFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment;

public interface AppointmentSmallCourseListFragment_GeneratedInjector {
  void injectAppointmentSmallCourseListFragment(
      AppointmentSmallCourseListFragment appointmentSmallCourseListFragment);
}
