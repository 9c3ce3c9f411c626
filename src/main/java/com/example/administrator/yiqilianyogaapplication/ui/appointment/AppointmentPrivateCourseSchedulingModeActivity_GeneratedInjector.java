/*
 * Declares the method through which Hilt fills the injected fields of an
 * AppointmentPrivateCourseSchedulingModeActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface AppointmentPrivateCourseSchedulingModeActivity_GeneratedInjector {
  void injectAppointmentPrivateCourseSchedulingModeActivity(
      AppointmentPrivateCourseSchedulingModeActivity appointmentPrivateCourseSchedulingModeActivity);
}
