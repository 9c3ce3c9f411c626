/*
 * Declares the method through which Hilt injects dependencies into an
 * AppointmentPrivateCourseListFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment;

public interface AppointmentPrivateCourseListFragment_GeneratedInjector {
  void injectAppointmentPrivateCourseListFragment(
      AppointmentPrivateCourseListFragment appointmentPrivateCourseListFragment);
}
