/*
 * Declares the method through which Hilt injects dependencies into an
 * AppointmentTeachingCourseListFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment;

public interface AppointmentTeachingCourseListFragment_GeneratedInjector {
  void injectAppointmentTeachingCourseListFragment(
      AppointmentTeachingCourseListFragment appointmentTeachingCourseListFragment);
}
