/*
 * Declares the method through which Hilt fills the injected fields of an
 * AppointmentPrivateCourseFreeModeDetailsActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface AppointmentPrivateCourseFreeModeDetailsActivity_GeneratedInjector {
  void injectAppointmentPrivateCourseFreeModeDetailsActivity(
      AppointmentPrivateCourseFreeModeDetailsActivity appointmentPrivateCourseFreeModeDetailsActivity);
}
