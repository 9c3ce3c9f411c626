/*
 * Declares the method through which Hilt fills the injected fields of an
 * AppointmentPrivateCourseFreeModeActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface AppointmentPrivateCourseFreeModeActivity_GeneratedInjector {
  void injectAppointmentPrivateCourseFreeModeActivity(
      AppointmentPrivateCourseFreeModeActivity appointmentPrivateCourseFreeModeActivity);
}
