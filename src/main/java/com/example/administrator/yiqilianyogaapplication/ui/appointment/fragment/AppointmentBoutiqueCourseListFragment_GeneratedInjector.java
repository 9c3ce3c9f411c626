/*
 * Declares the method through which Hilt injects dependencies into an
 * AppointmentBoutiqueCourseListFragment instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment;

public interface AppointmentBoutiqueCourseListFragment_GeneratedInjector {
  void injectAppointmentBoutiqueCourseListFragment(
      AppointmentBoutiqueCourseListFragment appointmentBoutiqueCourseListFragment);
}
