/*
 * Declares the method through which Hilt fills the injected fields of an
 * AppointmentPrivateCourseSchedulingModeDetailsActivity instance before it is used.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface AppointmentPrivateCourseSchedulingModeDetailsActivity_GeneratedInjector {
  void injectAppointmentPrivateCourseSchedulingModeDetailsActivity(
      AppointmentPrivateCourseSchedulingModeDetailsActivity appointmentPrivateCourseSchedulingModeDetailsActivity);
}
