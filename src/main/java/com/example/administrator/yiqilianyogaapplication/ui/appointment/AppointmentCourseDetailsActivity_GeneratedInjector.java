/*
 * Declares the method through which Hilt injects dependencies into an
 * AppointmentCourseDetailsActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface AppointmentCourseDetailsActivity_GeneratedInjector {
  void injectAppointmentCourseDetailsActivity(
      AppointmentCourseDetailsActivity appointmentCourseDetailsActivity);
}
